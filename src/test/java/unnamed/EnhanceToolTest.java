package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.norbevel.bodyshape.ui.NorbeVelActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnhanceToolTest {

    @Test
    public void theSeekBarReshapesTheDraggedCircleAndUndoRedoDoneFollow() throws Exception {
        Bitmap photo = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 320; y++) {
            for (int x = 0; x < 240; x++) {
                photo.setPixel(x, y, (x / 6 + y / 6) % 2 == 0 ? Color.WHITE : Color.rgb(x, y / 2, 90));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("path_image", file.getPath()).putExtra("mode_edit", "ENHANCE");
        NorbeVelActivity activity = Robolectric.buildActivity(NorbeVelActivity.class, intent).setup().get();
        waitFor(() -> activity.enhanceTool != null);
        EnhanceTool tool = activity.enhanceTool;

        // Drag the circle 40 bitmap pixels left and up, then push the seek bar to its end.
        float x = tool.moveX + tool.centerX * tool.scale;
        float y = tool.moveY + tool.centerY * tool.scale;
        float d = 40 * tool.scale;
        touch(tool.overlayView, MotionEvent.ACTION_DOWN, x, y);
        touch(tool.overlayView, MotionEvent.ACTION_MOVE, x - d, y - d);
        touch(tool.overlayView, MotionEvent.ACTION_UP, x - d, y - d);
        View bar = tool.seekBar;
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth(), bar.getHeight() / 2f);
        Bitmap changed = tool.currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        int inside = 0;
        for (int j = 0; j < 320; j++) {
            for (int i = 0; i < 240; i++) {
                if (changed.getPixel(i, j) != photo.getPixel(i, j)) {
                    assertTrue(Math.hypot(i - 80, j - 120) < tool.radius);
                    inside++;
                }
            }
        }
        assertTrue(inside > 100);

        activity.binding.undoButton.performClick();
        assertEquals(0, tool.historyIndex);
        assertTrue(photo.sameAs(tool.currentBitmap));
        activity.binding.resetButton.performClick();
        waitFor(() -> tool.lastSavedIndex == 1);
        assertTrue(changed.sameAs(tool.currentBitmap));

        activity.binding.leftHandle.performClick();
        assertTrue(changed.sameAs(activity.currentBitmap));
        assertEquals(1, activity.historyIndex);
        assertFalse(tool.overlayView.isAttachedToWindow());
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }
}
