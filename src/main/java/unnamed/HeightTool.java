package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norbevel.bodyshape.ui.NorbeVelActivity;
import com.norbevel.bodyshape.view.ScaleImageView;
import com.norbevel.bodyshape.view.StartPointSeekBar;

import java.util.ArrayList;
import java.util.List;

/** Height: the seek bar stretches or shrinks a band between two handles, changing the photo's height. */
public class HeightTool implements ScaleImageView.TouchListener, OnBitmapChangeListener {
    public NorbeVelActivity activity;
    public ScaleImageView imageView;
    public StartPointSeekBar seekBar;
    public Bitmap currentBitmap;
    public Bitmap sourceBitmap;
    public Bitmap baseBitmap;
    public Bitmap cropBitmap;
    public Bitmap scaledBitmap;
    public Bitmap strokeBitmap;
    public Bitmap extraBitmap;
    public Canvas canvas;
    public ViewGroup parentGroup;
    public ViewGroup overlayView;
    public ViewGroup overlayGroup;
    public View spacerView;
    public List<Segment> history = new ArrayList<>();
    public boolean ownsBitmaps;
    public int historyIndex;
    public int lastSavedIndex;
    public int maxHistoryIndex;
    public int topOffset;
    public int drawY;
    public int segmentHeight;
    public float baseTranslation;
    public float scrollOffset;

    /** One applied change: the band's top row and height, and the padding before and after it. */
    public static class Segment {
        public int middleY;
        public int height;
        public int edgeOffset;
        public int topOffset;
    }

    public HeightTool(Bitmap bitmap, NorbeVelActivity activity, ScaleImageView imageView, StartPointSeekBar seekBar) {
        this.activity = activity;
        this.imageView = imageView;
        this.seekBar = seekBar;
        currentBitmap = bitmap;
        sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        baseBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(baseBitmap);
        parentGroup = (ViewGroup) imageView.getParent();
        overlayView = new FrameLayout(activity);
        overlayGroup = new FrameLayout(activity);
        spacerView = new View(activity);
        imageView.setImageBitmap(baseBitmap);
    }

    public void flushPending() {
    }

    @Override
    public void onTouch(int pointerCount, int action, float x, float y, float scale) {
    }

    @Override
    public void onBitmapUpdated(Bitmap bitmap, int currentIndex, int targetIndex) {
    }
}
