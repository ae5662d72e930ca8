/*
 * Runs the enhance tool on a 6-pixel checkerboard: it drags the effect circle, pushes the seek bar
 * to its end, then checks which pixels changed and how undo, redo and Done treat the result. The
 * overlay is touched in screen coordinates, worked out from the tool's offset and scale, while
 * pixel checks work in bitmap coordinates.
 */
package unnamed;

import static com.norbevel.bodyshape.ui.EditorDriver.checkerboard;
import static com.norbevel.bodyshape.ui.EditorDriver.open;
import static com.norbevel.bodyshape.ui.EditorDriver.touch;
import static com.norbevel.bodyshape.ui.EditorDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.norbevel.bodyshape.ui.NorbeVelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnhanceToolTest {

    @Test
    public void theSeekBarReshapesTheDraggedCircleAndUndoRedoDoneFollow() throws Exception {
        // A 6-pixel checkerboard, so a reshape inside the circle changes many pixels.
        Bitmap photo = checkerboard(6);
        NorbeVelActivity activity = open(photo, "ENHANCE");
        EnhanceTool tool = activity.enhanceTool;

        // Drag the circle 40 bitmap pixels left and up, then push the seek bar to its end.
        float x = tool.moveX + tool.centerX * tool.scale;
        // Screen position = offset + bitmap position × scale; at a scale of 2, a centre x of 120
        // with moveX 10 lies at 250.
        float y = tool.moveY + tool.centerY * tool.scale;
        // Forty bitmap pixels become 40 × scale screen pixels.
        float d = 40 * tool.scale;
        touch(tool.overlayView, MotionEvent.ACTION_DOWN, x, y);
        touch(tool.overlayView, MotionEvent.ACTION_MOVE, x - d, y - d);
        touch(tool.overlayView, MotionEvent.ACTION_UP, x - d, y - d);
        View bar = tool.seekBar;
        // A move to the bar's full width sets the bar to its maximum.
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth(), bar.getHeight() / 2f);
        Bitmap changed = tool.currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        int inside = 0;
        // Every changed pixel must lie inside the radius around (80, 120), which is 40 pixels up
        // and left of (120, 160), the photo's middle.
        for (int j = 0; j < 320; j++) {
            for (int i = 0; i < 240; i++) {
                if (changed.getPixel(i, j) != photo.getPixel(i, j)) {
                    assertTrue(Math.hypot(i - 80, j - 120) < tool.radius);
                    inside++;
                }
            }
        }
        // More than 100 changed pixels shows that the reshape really happened.
        assertTrue(inside > 100);

        // Undo goes back to index 0 and the untouched photo with no wait; redo must wait until the
        // tool has saved index 1.
        activity.binding.undoButton.performClick();
        assertEquals(0, tool.historyIndex);
        assertTrue(photo.sameAs(tool.currentBitmap));
        activity.binding.redoButton.performClick();
        waitFor(() -> tool.lastSavedIndex == 1);
        assertTrue(changed.sameAs(tool.currentBitmap));

        // Done hands the result to the activity as its first history step and removes the tool's
        // overlay from the window.
        activity.binding.doneButton.performClick();
        assertTrue(changed.sameAs(activity.currentBitmap));
        assertEquals(1, activity.historyIndex);
        assertFalse(tool.overlayView.isAttachedToWindow());
    }
}
