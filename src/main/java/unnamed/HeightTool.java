/*
 * Changes the photo's height by rescaling one horizontal band of it. The photo sits in baseBitmap
 * between transparent padding rows, and an overlay of two handle bars around a tinted spacer,
 * placed by updateOverlay, marks the band from drawY down segmentHeight rows. Dragging moves one
 * edge of the band. The first bar change cuts the photo into the parts above, in and below the
 * band, and each later change redraws them from those cuts with the band rescaled. flushPending
 * commits to history and a file, and onBitmapUpdated restores the image and the band from them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norbevel.bodyshape.ui.NorbeVelActivity;
import com.norbevel.bodyshape.view.ScaleImageView;
import com.norbevel.bodyshape.view.StartPointSeekBar;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Height: the seek bar stretches or shrinks a band between two handles, changing the photo's height. */
public class HeightTool implements ScaleImageView.TouchListener, OnBitmapChangeListener, ScaleImageView.ScaleAndMoveListener {
    public NorbeVelActivity activity;
    public ScaleImageView imageView;
    public StartPointSeekBar seekBar;
    public Bitmap currentBitmap;
    public Bitmap sourceBitmap;
    /**
     * Shown in the image view: the photo between topOffset transparent rows above and below, sized
     * once so that stretching never reallocates it.
     */
    public Bitmap baseBitmap;
    /**
     * Parts cut from baseBitmap at the first change: the rows above the band, the band, its
     * rescaled copy and the rows below; live only while ownsBitmaps is true.
     */
    public Bitmap cropBitmap;
    public Bitmap scaledBitmap;
    public Bitmap strokeBitmap;
    public Bitmap extraBitmap;
    public Canvas canvas;
    public ViewGroup parentGroup;
    public ViewGroup overlayView;
    public ViewGroup overlayGroup;
    public View spacerView;
    /**
     * The change saved as tool_N.png is at index N - 1.
     */
    public List<Segment> history = new ArrayList<>();
    public boolean ownsBitmaps;
    public int historyIndex;
    public int lastSavedIndex;
    public int maxHistoryIndex;
    /**
     * Transparent rows above the photo in baseBitmap, with the same number below; they shrink as
     * the photo grows.
     */
    public int topOffset;
    public int drawY;
    public int segmentHeight;
    public float baseTranslation;
    public float scrollOffset;
    /**
     * The band before the current change, plus the padding after it in topOffset.
     */
    private Segment pending;
    private boolean movingTop;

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
        // The padding lets the photo grow by up to half its height.
        topOffset = bitmap.getHeight() / 4;
        baseBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + topOffset * 2, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(baseBitmap);
        canvas.drawBitmap(bitmap, 0.0f, topOffset, null);
        // For example, a 1200-row photo gives topOffset 300, a baseBitmap of 1800 rows, and a
        // 400-row band from row 700, a third of the way down the photo.
        segmentHeight = bitmap.getHeight() / 3;
        drawY = topOffset + segmentHeight;
        parentGroup = (ViewGroup) imageView.getParent();
        // The band between two handle bars; the group over the image view clips it to the photo area.
        LinearLayout band = new LinearLayout(activity);
        band.setOrientation(LinearLayout.VERTICAL);
        overlayView = band;
        overlayGroup = new FrameLayout(activity);
        spacerView = new View(activity);
        spacerView.setBackgroundColor(0x33FF9800);
        scrollOffset = 16 * activity.getResources().getDisplayMetrics().density;
        overlayView.addView(handle(), ViewGroup.LayoutParams.MATCH_PARENT, (int) scrollOffset);
        overlayView.addView(spacerView, ViewGroup.LayoutParams.MATCH_PARENT, 0);
        overlayView.addView(handle(), ViewGroup.LayoutParams.MATCH_PARENT, (int) scrollOffset);
        overlayGroup.addView(overlayView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parentGroup.addView(overlayGroup, parentGroup.indexOfChild(imageView) + 1,
                new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) imageView.getLayoutParams()));
        // With pinch zoom off, the scale stays at the fitted minimum, which updateOverlay relies
        // on when it maps rows with getCalculatedMinScale.
        imageView.setScaleMode(false, false);
        imageView.setOnTouchInterface(this);
        imageView.setOnScaleAndMoveInterface(this);
        imageView.setImageBitmap(baseBitmap);
        seekBar.setOnSeekBarChangeListener((bar, progress) -> stretch(progress));
        updateOverlay();
    }

    private View handle() {
        View view = new View(activity);
        view.setBackgroundColor(0xFFFF9800);
        return view;
    }

    /** The handles follow the photo each time the image view fits it anew (after the layout it runs in). */
    @Override
    public void onScaleAndMove(float scale, float x, float y) {
        imageView.post(this::updateOverlay);
    }

    /** Puts the handles on the band's edges (bitmap rows to view pixels at the fitted scale). */
    private void updateOverlay() {
        float[] values = new float[9];
        imageView.getImageMatrix().getValues(values);
        baseTranslation = imageView.getPaddingTop() + values[Matrix.MTRANS_Y];
        // For example, padding 0, MTRANS_Y 20, drawY 700, scale 0.5 and 48-pixel handles put the
        // top at 20 + 350 - 48 = 322, so the top handle ends at the band's top, 370.
        overlayView.setTranslationY(baseTranslation + drawY * imageView.getCalculatedMinScale() - scrollOffset);
        spacerView.getLayoutParams().height = (int) (segmentHeight * imageView.getCalculatedMinScale());
        spacerView.requestLayout();
    }

    /**
     * Progress 100 makes the band 1.5 times as tall, -100 half as tall, within the padding. The parts
     * are cut once per change and redrawn as the activity's redo rebuilds a Segment.
     */
    private void stretch(double progress) {
        int width = currentBitmap.getWidth();
        int height = baseBitmap.getHeight();
        if (!ownsBitmaps) {
            ownsBitmaps = true;
            pending = new Segment();
            pending.middleY = drawY;
            pending.height = segmentHeight;
            pending.edgeOffset = topOffset;
            // Null when the band starts at the photo's top row.
            cropBitmap = drawY > topOffset ? Bitmap.createBitmap(baseBitmap, 0, topOffset, width, drawY - topOffset) : null;
            strokeBitmap = Bitmap.createBitmap(baseBitmap, 0, drawY, width, segmentHeight);
            // Counts the photo rows below the band, as the photo ends topOffset rows before
            // baseBitmap does.
            int bottom = height - drawY - segmentHeight - topOffset;
            extraBitmap = bottom > 0 ? Bitmap.createBitmap(baseBitmap, 0, drawY + segmentHeight, width, bottom) : null;
        } else if (scaledBitmap != strokeBitmap) {
            // createScaledBitmap returns strokeBitmap itself when the height is unchanged, and
            // that bitmap must survive for the next change.
            scaledBitmap.recycle();
        }
        // For example, a band of 400 at row 700 with padding 300 and progress 100 shifts by 100:
        // padding 200, band from row 600, 600 rows; -100 gives padding 400, row 800, 200 rows.
        topOffset = pending.topOffset = Math.max(0, pending.edgeOffset - (int) (pending.height * progress / 400));
        drawY = pending.middleY + topOffset - pending.edgeOffset;
        // The band grows by the shift on both sides and the parts around it move out by it, so the
        // photo stays centred in baseBitmap.
        segmentHeight = pending.height - (topOffset - pending.edgeOffset) * 2;
        scaledBitmap = Bitmap.createScaledBitmap(strokeBitmap, width, segmentHeight, true);
        // drawBitmap blends, so without clearing, the rows of a taller photo would stay visible in
        // the new padding.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (cropBitmap != null) {
            canvas.drawBitmap(cropBitmap, 0.0f, topOffset, null);
        }
        canvas.drawBitmap(scaledBitmap, 0.0f, drawY, null);
        if (extraBitmap != null) {
            canvas.drawBitmap(extraBitmap, 0.0f, drawY + segmentHeight, null);
        }
        imageView.invalidate();
        updateOverlay();
    }

    /** Commits the change the seek bar made; one that changed nothing only frees its bitmaps. */
    public void flushPending() {
        if (!ownsBitmaps) {
            return;
        }
        ownsBitmaps = false;
        // For example, progress 1 on a 300-row band shifts by (int) 0.75 = 0 rows, so nothing is
        // recorded.
        if (pending.topOffset != pending.edgeOffset) {
            // Drops the entries past the saved state, which undo has left.
            while (history.size() > lastSavedIndex) {
                history.remove(history.size() - 1);
            }
            history.add(pending);
            lastSavedIndex++;
            historyIndex = lastSavedIndex;
            maxHistoryIndex = lastSavedIndex;
            // The state being left, rebuilt from its parts, is what undo loads from this file.
            Bitmap left = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas leftCanvas = new Canvas(left);
            if (cropBitmap != null) {
                // Drawn at the positions pending recorded, not the current ones.
                leftCanvas.drawBitmap(cropBitmap, 0.0f, pending.edgeOffset, null);
            }
            leftCanvas.drawBitmap(strokeBitmap, 0.0f, pending.middleY, null);
            if (extraBitmap != null) {
                leftCanvas.drawBitmap(extraBitmap, 0.0f, pending.middleY + pending.height, null);
            }
            try (FileOutputStream out = activity.openFileOutput(FileNameUtils.formatName(FileNameUtils.startName("tool_"), lastSavedIndex, ".png"), Context.MODE_PRIVATE)) {
                left.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
            left.recycle();
        }
        for (Bitmap bitmap : new Bitmap[] {cropBitmap, strokeBitmap, scaledBitmap, extraBitmap}) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        // setProgress does not call the listener, so no stretch runs.
        seekBar.setProgress(0);
    }

    /** Touch moves the handle nearest to where it starts; a new band ends the pending change. */
    @Override
    public void onTouch(int pointerCount, int action, float x, float y, float scale) {
        if (action == 0) {
            flushPending();
            // For example, with the band at 700 and 400 rows, y 850 picks the top edge and y 950
            // the bottom; the split is at 900.
            movingTop = Math.abs(y - drawY) < Math.abs(y - drawY - segmentHeight);
        } else if (action == 1) {
            int bottom = drawY + segmentHeight;
            if (movingTop) {
                // The top edge stays in the photo and at least one row above the bottom.
                drawY = Math.max(topOffset, Math.min(Math.round(y), bottom - 1));
            } else {
                // The bottom edge stays at least one row below the top and does not pass the
                // photo's end.
                bottom = Math.max(drawY + 1, Math.min(Math.round(y), baseBitmap.getHeight() - topOffset));
            }
            segmentHeight = bottom - drawY;
            updateOverlay();
        }
    }

    /** Undo: shows the loaded state and the band as it was before the change left it. */
    @Override
    public void onBitmapUpdated(Bitmap bitmap, int currentIndex, int targetIndex) {
        if (bitmap == null) {
            historyIndex = currentIndex;
            return;
        }
        // The band geometry recorded before that change, so the handles return to where it was
        // made.
        Segment segment = history.get(targetIndex);
        topOffset = segment.edgeOffset;
        drawY = segment.middleY;
        segmentHeight = segment.height;
        // drawBitmap blends, so the loaded image's transparent padding would otherwise leave old
        // photo rows showing.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        bitmap.recycle();
        lastSavedIndex = targetIndex;
        imageView.invalidate();
        updateOverlay();
    }
}
