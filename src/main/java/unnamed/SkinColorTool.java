/*
 * Paints strokes into a full-size transparent bitmap stacked over the photo, and the seek bar sets
 * that layer's alpha. Each finished stroke advances the history index and saves a coverage mask
 * from a background thread. The mask loaded for an undo or redo arrives in onBitmapUpdated, which
 * repaints the strokes from it in the current colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.norbevel.bodyshape.ui.NorbeVelActivity;
import com.norbevel.bodyshape.view.ScaleImageView;
import com.norbevel.bodyshape.view.StartPointSeekBar;

import java.io.FileOutputStream;
import java.io.IOException;

/** Skin color: paints an area over the photo that takes the chosen colour at the tool's alpha. */
public class SkinColorTool implements OnBitmapChangeListener, ScaleImageView.TouchListener {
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
    /**
     * The value 128 matches the seek bar's start point (progress 0) in the formula below.
     */
    public int alpha = 128;
    /**
     * historyIndex is the state shown, lastSavedIndex the last state written or loaded, and
     * maxHistoryIndex the furthest redo point; a new stroke sets all three equal.
     */
    public int historyIndex;
    public int lastSavedIndex;
    public int maxHistoryIndex;
    private final float brushSize;
    private float lastX;
    private float lastY;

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
        // Index 0 is the photo and index 1 the strokes drawn over it; only layer 1's alpha ever
        // changes.
        layers = new Drawable[] {new BitmapDrawable(activity.getResources(), baseBitmap), new BitmapDrawable(activity.getResources(), strokeBitmap)};
        layers[1].setAlpha(alpha);
        parentGroup = (ViewGroup) imageView.getParent();
        overlayView = new View(activity);
        imageView.setImageDrawable(new LayerDrawable(layers));
        // Strokes are opaque with round ends; the eraser clears what it covers.
        for (Paint p : new Paint[] {drawPaint, erasePaint}) {
            p.setAntiAlias(true);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeJoin(Paint.Join.ROUND);
        }
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // This is 24 dp in pixels, for example 48 at density 2; onTouch divides it by the zoom.
        brushSize = 24 * activity.getResources().getDisplayMetrics().density;
        color = activity.hairColors[0];
        activity.binding.colorSwatch.setColorFilter(color);
        activity.binding.seekBarGroup.setVisibility(View.VISIBLE);
        // The seek bar sets the painted layer's alpha: 0 at -100, 128 at its start point, 255 at 100.
        seekBar.setOnSeekBarChangeListener((bar, progress) -> {
            // progress is a double, so 0 gives 127.5, which rounds to 128, and -50 gives 63.75,
            // which rounds to 64.
            alpha = (int) Math.round((progress + 100) * 255 / 200);
            layers[1].setAlpha(alpha);
        });
        activity.skinColorTool = this;
        activity.setDrawMode(DrawMode.DRAW);
        imageView.setOnTouchInterface(this);
    }

    /** The mask becomes the painted area of the strokes: white, at the strokes' coverage. */
    public void updateMask() {
        Paint white = new Paint();
        // SRC_IN keeps each stroke pixel's alpha but replaces its colour with white, so the chosen
        // colour never reaches the mask.
        white.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
        // Clearing first makes erased areas drop out of the mask instead of keeping their old
        // coverage.
        maskBitmap.eraseColor(Color.TRANSPARENT);
        new Canvas(maskBitmap).drawBitmap(strokeBitmap, 0f, 0f, white);
    }

    @Override
    public void onTouch(int pointerCount, int action, float x, float y, float scale) {
        // The brush keeps its size on screen at any zoom. An x of -1 (a second finger) ends the
        // stroke where it is.
        if (action == 0) {
            // Colour and width are fixed when a stroke starts, so a colour picked mid-stroke
            // applies from the next stroke. For example, 48 px at scale 2 is a 24-pixel line in
            // the bitmap and 48 px on screen.
            drawPaint.setColor(color);
            drawPaint.setStrokeWidth(brushSize / scale);
            erasePaint.setStrokeWidth(brushSize / scale);
            // With round caps a single point is a dot, so a tap without movement still paints.
            canvas.drawPoint(x, y, currentPaint);
        } else if (x != -1f) {
            // Each move joins the previous point to this one, so fast moves leave no gaps.
            canvas.drawLine(lastX, lastY, x, y, currentPaint);
        }
        lastX = x;
        lastY = y;
        layers[1].invalidateSelf();
        if (action == 2) {
            // A finished stroke drops the redo branch and is saved as tool_<n>.jpg. JPEG keeps no
            // alpha, so the mask goes there as white on black.
            historyIndex++;
            lastSavedIndex = historyIndex;
            maxHistoryIndex = historyIndex;
            updateMask();
            // The thread encodes this immutable copy, so strokes drawn in the meantime cannot
            // change the saved mask; the thread recycles the copy when it is done.
            Bitmap mask = maskBitmap.copy(Bitmap.Config.ARGB_8888, false);
            String fileName = FileNameUtils.formatName(FileNameUtils.startName("tool_"), historyIndex, ".jpg");
            new Thread(() -> {
                try (FileOutputStream stream = activity.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                    mask.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mask.recycle();
            }).start();
        }
    }

    @Override
    public void onBitmapUpdated(Bitmap bitmap, int currentIndex, int targetIndex) {
        // As in the activity: null only steps historyIndex back; a result is applied only when its
        // target lies past lastSavedIndex in the direction of the request.
        if (bitmap == null) {
            historyIndex = currentIndex;
            return;
        }
        if (ToolStateLoader.applies(currentIndex, targetIndex, lastSavedIndex)) {
            // The file's brightness is the coverage: the strokes become the colour at that alpha.
            Paint fill = new Paint();
            // Rows one to three are pure offsets, so every pixel takes the chosen colour. Row four
            // copies the file's red channel into alpha: red 255 becomes opaque, 128 half covered
            // and 0 empty.
            fill.setColorFilter(new ColorMatrixColorFilter(new float[] {
                    0, 0, 0, 0, Color.red(color), 0, 0, 0, 0, Color.green(color), 0, 0, 0, 0, Color.blue(color), 1, 0, 0, 0, 0}));
            // Wiping strokeBitmap first makes the loaded state replace the strokes instead of
            // adding to them.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(bitmap, 0f, 0f, fill);
            layers[1].invalidateSelf();
            lastSavedIndex = targetIndex;
            historyIndex = targetIndex;
        }
        // The loaded bitmap is only read from, so it is recycled whether or not it applied.
        bitmap.recycle();
    }
}
