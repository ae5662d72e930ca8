/*
 * Warps the photo inside a rectangle that the user can move and resize. Five overlay views above
 * the image follow the rectangle through zoom and pan. Seek bar moves redraw a mesh warp from a
 * snapshot, and the next touch on the overlay commits it to history and a PNG. ownsBitmaps marks
 * an uncommitted change: the first seek bar move sets it and flushPending clears it, while undo
 * and redo arrive through onBitmapUpdated.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norbevel.bodyshape.ui.NorbeVelActivity;
import com.norbevel.bodyshape.view.ScaleImageView;
import com.norbevel.bodyshape.view.StartPointSeekBar;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Waist: the seek bar narrows (or, below its start point, widens) the photo inside a region that
 * four handles resize and its body moves. history[k] is change k + 1 as {left, top, right, bottom,
 * amount}; tool_<k + 1>.png holds state k, the photo that change was made on.
 */
public class WaistTool implements OnBitmapChangeListener, StartPointSeekBar.OnSeekBarChangeListener,
        ScaleImageView.ScaleAndMoveListener, View.OnTouchListener {
    private static final int MESH = 16;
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
    public List<float[]> history = new ArrayList<>();
    public boolean ownsBitmaps;
    public int historyIndex;
    public int lastSavedIndex;
    public int maxHistoryIndex;
    /** Region in bitmap pixels. */
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float scale = 1;
    /** 1 narrows for a positive progress, -1 widens. */
    float direction = 1;
    private float offsetX;
    private float offsetY;
    /**
     * The change that the current seek bar position describes; only flushPending commits it.
     */
    private float[] pending;
    private float touchX;
    private float touchY;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public WaistTool(Bitmap bitmap, NorbeVelActivity activity, ScaleImageView imageView, StartPointSeekBar seekBar) {
        this.activity = activity;
        this.imageView = imageView;
        this.seekBar = seekBar;
        originalBitmap = bitmap;
        currentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // For example, a 400×1000 photo starts with the region spanning 100..300 across and
        // 400..600 down.
        left = bitmap.getWidth() / 4f;
        right = left * 3;
        top = bitmap.getHeight() * 0.4f;
        bottom = bitmap.getHeight() * 0.6f;
        parentGroup = (ViewGroup) imageView.getParent();
        container = new FrameLayout(activity);
        bodyView = add(0x40FF9800);
        // The pivot is at the top-left, so scaling grows the view from the corner that
        // onScaleAndMove translates to the region's corner.
        bodyView.setPivotX(0);
        bodyView.setPivotY(0);
        leftHandleView = add(0xFFFF9800);
        rightHandleView = add(0xFFFF9800);
        topHandleView = add(0xFFFF9800);
        bottomHandleView = add(0xFFFF9800);
        // The overlay is inserted just above the image with the image's layout params, so it sits
        // on top and shares the image's coordinate space.
        parentGroup.addView(container, parentGroup.indexOfChild(imageView) + 1, imageView.getLayoutParams());
        seekBar.setOnSeekBarChangeListener(this);
        imageView.setImageBitmap(currentBitmap);
        imageView.setOnScaleAndMoveInterface(this);
        imageView.resetScale();
    }

    private View add(int color) {
        View view = new View(activity);
        view.setBackgroundColor(color);
        view.setOnTouchListener(this);
        int size = (int) (24 * activity.getResources().getDisplayMetrics().density);
        container.addView(view, new FrameLayout.LayoutParams(size, size));
        return view;
    }

    /** Keeps the region's views on the region as the photo is zoomed and moved (transforms only: it runs during layout). */
    @Override
    public void onScaleAndMove(float scale, float x, float y) {
        this.scale = scale;
        offsetX = x;
        offsetY = y;
        // Bitmap coordinates map to the screen as offset plus coordinate times scale; for example,
        // scale 2, x 10 and left 100 give x0 = 210.
        float x0 = x + left * scale, y0 = y + top * scale, x1 = x + right * scale, y1 = y + bottom * scale;
        bodyView.setTranslationX(x0);
        bodyView.setTranslationY(y0);
        bodyView.setScaleX((x1 - x0) / bodyView.getLayoutParams().width);
        bodyView.setScaleY((y1 - y0) / bodyView.getLayoutParams().height);
        center(leftHandleView, x0, (y0 + y1) / 2);
        center(rightHandleView, x1, (y0 + y1) / 2);
        center(topHandleView, (x0 + x1) / 2, y0);
        center(bottomHandleView, (x0 + x1) / 2, y1);
    }

    private static void center(View view, float x, float y) {
        view.setTranslationX(x - view.getLayoutParams().width / 2f);
        view.setTranslationY(y - view.getLayoutParams().height / 2f);
    }

    /** A handle moves its edge, the body moves the region; a touch first commits a pending change. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Committing on touch down records the pending change, which captured the old region,
            // before any drag moves that region.
            flushPending();
        } else {
            // Raw screen deltas divided by the zoom become bitmap pixels, and each event adds only
            // its own step since the last one.
            float dx = (event.getRawX() - touchX) / scale, dy = (event.getRawY() - touchY) / scale;
            int w = currentBitmap.getWidth(), h = currentBitmap.getHeight();
            if (view == bodyView) {
                // Clamping keeps the whole region inside the photo; for example, with left 100,
                // right 300 and width 400, a dx of 150 becomes 100.
                dx = Math.max(-left, Math.min(w - right, dx));
                dy = Math.max(-top, Math.min(h - bottom, dy));
                left += dx;
                right += dx;
                top += dy;
                bottom += dy;
            } else if (view == leftHandleView) {
                // Each edge stays within the photo and at least 8 pixels from the opposite edge.
                left = Math.max(0, Math.min(right - 8, left + dx));
            } else if (view == rightHandleView) {
                right = Math.min(w, Math.max(left + 8, right + dx));
            } else if (view == topHandleView) {
                top = Math.max(0, Math.min(bottom - 8, top + dy));
            } else {
                bottom = Math.min(h, Math.max(top + 8, bottom + dy));
            }
            onScaleAndMove(scale, offsetX, offsetY);
        }
        touchX = event.getRawX();
        touchY = event.getRawY();
        return true;
    }

    /** The first move of the seek bar keeps the photo as cachedBitmap; each move redraws from it. */
    @Override
    public void onProgressChanged(StartPointSeekBar bar, double progress) {
        if (!ownsBitmaps) {
            // The snapshot is the photo before this change; every later move warps from it, so
            // moves do not compound.
            cachedBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
            ownsBitmaps = true;
        }
        // For example, progress 100 gives an amount of 0.6 and progress -50 gives -0.3. The region
        // is captured as it stands at each move.
        pending = new float[] {left, top, right, bottom, direction * (float) progress * 0.006f};
        warp(currentBitmap, cachedBitmap, pending);
        imageView.invalidate();
    }

    /**
     * Draws source into target with the region's columns pulled towards its middle by amount
     * (pushed out when negative), most at the middle row; the region's border stays in place.
     */
    private void warp(Bitmap target, Bitmap source, float[] change) {
        // Casting truncates to whole pixels, and createBitmap requires the region to have a
        // positive size and to lie inside source.
        int l = (int) change[0], t = (int) change[1], w = (int) change[2] - l, h = (int) change[3] - t;
        Bitmap part = Bitmap.createBitmap(source, l, t, w, h);
        Canvas canvas = new Canvas(target);
        // When warping in place the target already holds the source; otherwise the whole photo is
        // copied first, so only the region changes.
        if (target != source) {
            canvas.drawBitmap(source, 0, 0, null);
        }
        float[] mesh = new float[(MESH + 1) * (MESH + 1) * 2];
        for (int i = 0, k = 0; i <= MESH; i++) {
            // The row weight is 0 at the top and bottom rows and the full amount at row 8; for
            // example, with an amount of 0.6, row 4 gets 0.3.
            double weight = change[4] * (0.5 - 0.5 * Math.cos(2 * Math.PI * i / MESH));
            for (int j = 0; j <= MESH; j++) {
                double u = 2.0 * j / MESH - 1;
                // u runs from -1 to 1 across the region, and sin(πu) is 0 at both edges and at the
                // centre, so those columns stay put. At u = -0.5 with weight 0.6, the column moves
                // from 0.25w to about 0.345w.
                mesh[k++] = l + w * (float) (u + 1 - weight * Math.sin(Math.PI * u) / Math.PI) / 2;
                mesh[k++] = t + h * i / (float) MESH;
            }
        }
        canvas.drawBitmapMesh(part, MESH, MESH, mesh, 0, null, 0, paint);
        part.recycle();
    }

    /** Commits a pending change: history entry, tool_<new index>.png with the photo before it. */
    public void flushPending() {
        if (!ownsBitmaps) {
            return;
        }
        ownsBitmaps = false;
        seekBar.setProgress(0);
        // A change that ended at an amount of zero leaves history and files untouched, and the
        // snapshot is still freed.
        if (pending[4] != 0) {
            // Entries past lastSavedIndex are undone changes, so dropping them ends the redo
            // branch. For example, a history of size 3 with lastSavedIndex 1 shrinks to size 1,
            // and the new change lands at index 1.
            while (history.size() > lastSavedIndex) {
                history.remove(history.size() - 1);
            }
            history.add(pending);
            lastSavedIndex++;
            historyIndex = lastSavedIndex;
            maxHistoryIndex = lastSavedIndex;
            try (FileOutputStream out = activity.openFileOutput(FileNameUtils.buildName("tool_", lastSavedIndex, ".png").toString(), Context.MODE_PRIVATE)) {
                // The snapshot, not currentBitmap, is saved, so the file holds the state before
                // this change, which is what redo needs.
                cachedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cachedBitmap.recycle();
    }

    /** Undo shows the loaded state; redo makes the next change again on it. */
    @Override
    public void onBitmapUpdated(Bitmap bitmap, int currentIndex, int targetIndex) {
        if (bitmap == null) {
            historyIndex = currentIndex;
            return;
        }
        if (!ToolStateLoader.applies(currentIndex, targetIndex, lastSavedIndex)) {
            bitmap.recycle();
            return;
        }
        if (targetIndex > currentIndex) {
            // On redo the loaded bitmap is state currentIndex, and history.get(currentIndex) is
            // the change leading to targetIndex; for example, going from 1 to 2 replays history[1]
            // in place.
            warp(bitmap, bitmap, history.get(currentIndex));
        }
        currentBitmap.recycle();
        currentBitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        lastSavedIndex = targetIndex;
        historyIndex = targetIndex;
    }
}
