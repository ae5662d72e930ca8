package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norbevel.bodyshape.ui.NorbeVelActivity;
import com.norbevel.bodyshape.view.ScaleImageView;
import com.norbevel.bodyshape.view.StartPointSeekBar;

import java.util.ArrayList;
import java.util.List;

/** Waist: the seek bar narrows or widens a region between handles. */
public class WaistTool implements OnBitmapChangeListener {
    public NorbeVelActivity activity;
    public ScaleImageView imageView;
    public StartPointSeekBar seekBar;
    public Bitmap originalBitmap;
    public Bitmap currentBitmap;
    public Bitmap cachedBitmap;
    public ViewGroup parentGroup;
    public ViewGroup container;
    public View leftHandleView;
    public View rightHandleView;
    public View topHandleView;
    public View bottomHandleView;
    public View bodyView;
    public List<Object> history = new ArrayList<>();
    public boolean ownsBitmaps;
    public int historyIndex;
    public int lastSavedIndex;
    public int maxHistoryIndex;

    public WaistTool(Bitmap bitmap, NorbeVelActivity activity, ScaleImageView imageView, StartPointSeekBar seekBar) {
        this.activity = activity;
        this.imageView = imageView;
        this.seekBar = seekBar;
        originalBitmap = bitmap;
        currentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        parentGroup = (ViewGroup) imageView.getParent();
        container = new FrameLayout(activity);
        leftHandleView = new View(activity);
        rightHandleView = new View(activity);
        topHandleView = new View(activity);
        bottomHandleView = new View(activity);
        bodyView = new View(activity);
        imageView.setImageBitmap(currentBitmap);
    }

    public void flushPending() {
    }

    @Override
    public void onBitmapUpdated(Bitmap bitmap, int currentIndex, int targetIndex) {
    }
}
