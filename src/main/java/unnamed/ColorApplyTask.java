/*
 * Rebuilds the stroke layer in four steps: fill colorBitmap with the colour, refresh the mask,
 * copy the mask into the cleared strokeBitmap, then draw the colour with SRC_IN, which keeps the
 * mask's coverage and replaces its colour.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/** Recolours the strokes off the main thread: strokeBitmap becomes the tool's colour where they are painted. */
public class ColorApplyTask implements Runnable {
    private final SkinColorTool tool;

    public ColorApplyTask(SkinColorTool tool) {
        this.tool = tool;
    }

    @Override
    public void run() {
        tool.colorBitmap.eraseColor(tool.color);
        tool.updateMask();
        Canvas canvas = new Canvas(tool.strokeBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(tool.maskBitmap, 0f, 0f, null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(tool.colorBitmap, 0f, 0f, paint);
        // The drawable's invalidation is posted so it runs on the image view's UI thread.
        tool.imageView.post(tool.layers[1]::invalidateSelf);
    }
}
