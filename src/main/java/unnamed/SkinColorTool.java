package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.norbevel.bodyshape.ui.NorbeVelActivity;
import com.norbevel.bodyshape.view.ScaleImageView;
import com.norbevel.bodyshape.view.StartPointSeekBar;

/** Skin color: paints an area over the photo that takes the chosen colour at the tool's alpha. */
public class SkinColorTool implements OnBitmapChangeListener {
    public NorbeVelActivity activity;
    public ScaleImageView imageView;
    public Bitmap baseBitmap;
    public Bitmap maskBitmap;
    public Bitmap colorBitmap;
    public Bitmap strokeBitmap;
    public Canvas canvas;
    public Drawable[] layers;
    public Paint paint = new Paint();
    public Paint drawPaint = new Paint();
    public Paint erasePaint = new Paint();
    public Paint currentPaint = drawPaint;
    public ViewGroup parentGroup;
    public View overlayView;
    public int color;
    public int alpha = 128;
    public int historyIndex;
    public int lastSavedIndex;
    public int maxHistoryIndex;

    public enum DrawMode {
        DRAW,
        ERASER
    }

    public SkinColorTool(Bitmap bitmap, NorbeVelActivity activity, ScaleImageView imageView, StartPointSeekBar seekBar) {
        this.activity = activity;
        this.imageView = imageView;
        baseBitmap = bitmap;
        maskBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        colorBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        strokeBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(strokeBitmap);
        layers = new Drawable[] {new BitmapDrawable(activity.getResources(), baseBitmap), new BitmapDrawable(activity.getResources(), strokeBitmap)};
        layers[1].setAlpha(alpha);
        parentGroup = (ViewGroup) imageView.getParent();
        overlayView = new View(activity);
        imageView.setImageDrawable(new LayerDrawable(layers));
    }

    @Override
    public void onBitmapUpdated(Bitmap bitmap, int currentIndex, int targetIndex) {
    }
}
