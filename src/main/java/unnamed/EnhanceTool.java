package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norbevel.bodyshape.ui.NorbeVelActivity;
import com.norbevel.bodyshape.view.ScaleImageView;
import com.norbevel.bodyshape.view.StartPointSeekBar;

/** Enhance: the seek bar enlarges or shrinks the photo inside a circle that the user places. */
public class EnhanceTool implements OnBitmapChangeListener {
    public NorbeVelActivity activity;
    public ScaleImageView scaleImageView;
    public ScaleImageView owner;
    public StartPointSeekBar seekBar;
    public Bitmap sourceBitmap;
    public Bitmap currentBitmap;
    public Bitmap tempBitmap;
    public Canvas canvas;
    public ViewGroup parentGroup;
    public ViewGroup overlayView;
    public View topOverlayView;
    public boolean ownsBitmaps;
    public int historyIndex;
    public int lastSavedIndex;
    public int maxHistoryIndex;

    public EnhanceTool(Bitmap bitmap, NorbeVelActivity activity, ScaleImageView imageView, StartPointSeekBar seekBar) {
        this.activity = activity;
        scaleImageView = imageView;
        owner = imageView;
        this.seekBar = seekBar;
        sourceBitmap = bitmap;
        currentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(currentBitmap);
        parentGroup = (ViewGroup) imageView.getParent();
        overlayView = new FrameLayout(activity);
        topOverlayView = new View(activity);
        imageView.setImageBitmap(currentBitmap);
    }

    public void flushPending() {
    }

    @Override
    public void onBitmapUpdated(Bitmap bitmap, int currentIndex, int targetIndex) {
    }
}
