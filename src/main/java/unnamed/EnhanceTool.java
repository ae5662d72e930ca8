/*
 * Edits one circle of the photo at a time. The constructor lays a transparent overlay over the
 * image view that draws the circle and takes touches, and shows currentBitmap, a mutable copy of
 * the photo. The first bar change after a commit snapshots currentBitmap into tempBitmap, and each
 * later change redraws the circle from that snapshot, so moving the bar back undoes instead of
 * stacking. onScaleAndMove keeps the circle on the image view's zoom.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.norbevel.bodyshape.ui.NorbeVelActivity;
import com.norbevel.bodyshape.view.ScaleImageView;
import com.norbevel.bodyshape.view.StartPointSeekBar;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Enhance: the seek bar enlarges or shrinks the photo inside a circle that the user places. A
 * change stays pending, drawn from tempBitmap, until flushPending writes it as tool_N.png.
 */
public class EnhanceTool implements OnBitmapChangeListener, View.OnTouchListener, StartPointSeekBar.OnSeekBarChangeListener, ScaleImageView.ScaleAndMoveListener {
    public NorbeVelActivity activity;
    public ScaleImageView scaleImageView;
    public ScaleImageView owner;
    public StartPointSeekBar seekBar;
    public Bitmap sourceBitmap;
    public Bitmap currentBitmap;
    /**
     * The snapshot read by every bar change; it is live only while ownsBitmaps is true and is
     * recycled by flushPending.
     */
    public Bitmap tempBitmap;
    public Canvas canvas;
    public ViewGroup parentGroup;
    public ViewGroup overlayView;
    public View topOverlayView;
    /**
     * True while an uncommitted change exists, that is, while tempBitmap is live.
     */
    public boolean ownsBitmaps;
    public int historyIndex;
    public int lastSavedIndex;
    public int maxHistoryIndex;
    /** The circle in bitmap pixels. */
    public float centerX;
    public float centerY;
    public int radius;
    /** The image view's scale and the bitmap's top-left corner inside its padding. */
    public float scale = 1f;
    public float moveX;
    public float moveY;
    public float lastX;
    public float lastY;

    public EnhanceTool(Bitmap bitmap, NorbeVelActivity activity, ScaleImageView imageView, StartPointSeekBar seekBar) {
        this.activity = activity;
        scaleImageView = imageView;
        owner = imageView;
        this.seekBar = seekBar;
        sourceBitmap = bitmap;
        // Mutable, since the canvas and setPixels write into it; bitmap itself is left as it was.
        currentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(currentBitmap);
        centerX = bitmap.getWidth() / 2f;
        centerY = bitmap.getHeight() / 2f;
        // For example, a 1000x800 photo starts with a circle of radius 160 centred at 500, 400.
        radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 5;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(Color.WHITE);
        parentGroup = (ViewGroup) imageView.getParent();
        overlayView = new FrameLayout(activity);
        // Covers the image view and draws the circle where the bitmap is shown.
        topOverlayView = new View(activity) {
            @Override
            protected void onDraw(Canvas c) {
                c.drawCircle(toView(centerX, moveX, scaleImageView.getPaddingLeft()), toView(centerY, moveY, scaleImageView.getPaddingTop()), radius * scale, paint);
            }
        };
        overlayView.addView(topOverlayView);
        // Placed just above the image view with a copy of its RelativeLayout params, so it covers
        // the same bounds and sees touches first.
        parentGroup.addView(overlayView, parentGroup.indexOfChild(imageView) + 1,
                new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) imageView.getLayoutParams()));
        // The circle view fills the frame and gets each touch first; when onTouch returns false
        // the frame gets the same call, and then the touch passes to the image view below.
        overlayView.setOnTouchListener(this);
        topOverlayView.setOnTouchListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        imageView.setOnScaleAndMoveInterface(this);
        float[] values = new float[9];
        imageView.getImageMatrix().getValues(values);
        onScaleAndMove(values[Matrix.MSCALE_X], values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
        // A copy of the same size, so the view keeps its fit instead of refitting.
        imageView.setImageBitmap(currentBitmap);
    }

    private float toView(float value, float move, int padding) {
        return padding + move + value * scale;
    }

    /** Writes the pending change as the next state, tool_N.png; the redo states past it are dropped. */
    public void flushPending() {
        if (!ownsBitmaps) {
            // A press in the circle with no bar change since the last commit writes nothing.
            return;
        }
        ownsBitmaps = false;
        // currentBitmap already holds the change, so only the snapshot is dropped.
        tempBitmap.recycle();
        historyIndex++;
        lastSavedIndex = historyIndex;
        maxHistoryIndex = historyIndex;
        // The next bar change then takes a fresh snapshot that includes this change.
        seekBar.setProgress(0);
        // For example, after two commits from the start the file is tool_2.png; a failed write is
        // only logged, after the indexes have moved.
        try (FileOutputStream out = activity.openFileOutput(FileNameUtils.formatName(FileNameUtils.startName("tool_"), historyIndex, ".png"), Context.MODE_PRIVATE)) {
            currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Applies a loaded state as the activity does: only a result past lastSavedIndex in its direction. */
    @Override
    public void onBitmapUpdated(Bitmap bitmap, int currentIndex, int targetIndex) {
        if (bitmap == null) {
            historyIndex = currentIndex;
            return;
        }
        if (ToolStateLoader.applies(currentIndex, targetIndex, lastSavedIndex)) {
            canvas.drawBitmap(bitmap, 0f, 0f, null);
            lastSavedIndex = targetIndex;
            historyIndex = targetIndex;
            scaleImageView.invalidate();
        }
        // Recycled whether applied or not, so the caller must not use it afterwards.
        bitmap.recycle();
    }

    /** A finger that lands in the circle drags it, after the change made at its old place is kept. Other touches go to the image view. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Converts view pixels to bitmap pixels, the inverse of toView.
        float x = (event.getX() - scaleImageView.getPaddingLeft() - moveX) / scale;
        float y = (event.getY() - scaleImageView.getPaddingTop() - moveY) / scale;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (Math.hypot(x - centerX, y - centerY) > radius) {
                // Refusing the down hands the whole gesture to the image view, since later events
                // go to whichever view took it.
                return false;
            }
            flushPending();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Moved by the finger's delta, so the circle keeps its offset from the finger instead
            // of jumping to it.
            centerX += x - lastX;
            centerY += y - lastY;
            topOverlayView.invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * Redraws the circle from tempBitmap: progress 100 shows its middle at twice the size, -100 at
     * two thirds. Each pixel at distance d samples the one at d * (1 - s * (1 - d²/r²)²), so the
     * change fades out smoothly to the edge.
     */
    @Override
    public void onProgressChanged(StartPointSeekBar bar, double progress) {
        if (!ownsBitmaps) {
            // Taken once per pending change, so each result depends only on the current progress,
            // not on earlier ones.
            tempBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
            ownsBitmaps = true;
        }
        float s = (float) progress / 200;
        // The circle's bounding box clipped to the bitmap; for example, centre 50 and radius 160
        // give left max(0, -110) = 0.
        int left = Math.max(0, (int) (centerX - radius));
        int top = Math.max(0, (int) (centerY - radius));
        int w = Math.min(currentBitmap.getWidth(), (int) (centerX + radius) + 1) - left;
        int h = Math.min(currentBitmap.getHeight(), (int) (centerY + radius) + 1) - top;
        // A circle dragged fully off the bitmap leaves an empty box and changes nothing.
        if (w <= 0 || h <= 0) {
            return;
        }
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        tempBitmap.getPixels(in, 0, w, left, top, w, h);
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                float dx = left + i - centerX;
                float dy = top + j - centerY;
                float f = Math.max(0f, 1 - (dx * dx + dy * dy) / (radius * radius));
                // For example, progress 100 gives s 0.5; at d = r/2, f = 0.75 and m = 1 - 0.5 *
                // 0.5625 ≈ 0.72, while outside the circle f is 0, m is 1, and those pixels copy
                // themselves.
                float m = 1 - s * f * f;
                int sx = Math.min(w - 1, Math.max(0, Math.round(centerX + dx * m) - left));
                int sy = Math.min(h - 1, Math.max(0, Math.round(centerY + dy * m) - top));
                out[j * w + i] = in[sy * w + sx];
            }
        }
        currentBitmap.setPixels(out, 0, w, left, top, w, h);
        scaleImageView.invalidate();
    }

    @Override
    public void onScaleAndMove(float scale, float x, float y) {
        this.scale = scale;
        moveX = x;
        moveY = y;
        topOverlayView.invalidate();
    }
}
