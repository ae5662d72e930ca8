/*
 * Drives the skin-colour mode on a uniform grey 240x320 photo. A stroke across the middle paints
 * the tool's stroke bitmap, a picker swatch recolours it, and the eraser clears it. Undo and redo
 * then step through that history. The seek bar scales how strongly the colour is blended over the
 * photo, and Done must write the colour only under the strokes. EditorDriver opens the activity
 * and sends touches, and waitFor polls wherever the tool's state changes after the click returns.
 */
package unnamed;

import static com.norbevel.bodyshape.ui.EditorDriver.open;
import static com.norbevel.bodyshape.ui.EditorDriver.touch;
import static com.norbevel.bodyshape.ui.EditorDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.norbevel.bodyshape.ui.NorbeVelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkinColorToolTest {
    private static final int GREY = Color.rgb(100, 100, 100);
    private NorbeVelActivity activity;

    @Test
    public void strokesTakeTheColourAndDoneBlendsOnlyUnderThem() throws Exception {
        Bitmap photo = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GREY);
        activity = open(photo, "SKIN_COLOR");
        SkinColorTool tool = activity.skinColorTool;
        NorbeVelBinding views = activity.binding;
        // Opening this mode must show the seek bar group.
        assertEquals(View.VISIBLE, views.seekBarGroup.getVisibility());

        stroke(views.scaleImage);
        // The third swatch of the picker is expected to apply hairColors[2].
        int red = activity.hairColors[2];
        views.skinColorPicker.getChildAt(2).performClick();
        // (120, 160) is the photo's centre, which lies under the stroke, so picking a colour
        // recolours the stroke already drawn.
        waitFor(() -> tool.strokeBitmap.getPixel(120, 160) == red);
        views.eraserButton.performClick();
        stroke(views.scaleImage);
        // An eraser stroke over the same path must leave the centre fully transparent.
        assertEquals(0, Color.alpha(tool.strokeBitmap.getPixel(120, 160)));
        views.undoButton.performClick();
        // The first undo removes the erase, leaving history and the last save at index 1.
        waitFor(() -> tool.historyIndex == 1 && tool.lastSavedIndex == 1);
        assertEquals(255, Color.alpha(tool.strokeBitmap.getPixel(120, 160)));
        views.undoButton.performClick();
        // The second undo removes the coloured stroke as well, so the centre is transparent again.
        assertEquals(0, Color.alpha(tool.strokeBitmap.getPixel(120, 160)));
        views.redoButton.performClick();
        waitFor(() -> tool.lastSavedIndex == 1);
        // Redo brings the coloured stroke back, within the tolerance of assertClose.
        assertClose(red, tool.strokeBitmap.getPixel(120, 160));

        int half = Color.BLACK;
        for (int shift = 0; shift < 24; shift += 8) {
            // Averages the red, green and blue channels of grey and the chosen colour, starting
            // from BLACK so alpha stays 255. For example, grey's 100 and a channel of 200 give
            // 150.
            half |= ((GREY >> shift & 255) + (red >> shift & 255)) / 2 << shift;
        }
        // Before the seek bar moves, the view shows an even blend of grey and the colour at its
        // centre.
        assertClose(half, shownAtMiddle(views.scaleImage));
        // The seek bar at +100 shows the colour at full strength, and Done writes it so.
        touch(views.seekBarEditor.getSeekBar(), MotionEvent.ACTION_DOWN, 10000, 1);
        assertClose(red, shownAtMiddle(views.scaleImage));
        views.doneButton.performClick();
        // Done writes into currentBitmap: the centre takes the full colour, while (5, 5), away
        // from the stroke, stays exactly grey.
        assertClose(red, activity.currentBitmap.getPixel(120, 160));
        assertEquals(GREY, activity.currentBitmap.getPixel(5, 5));
        // Done must record one save in the activity, so its lastSavedIndex becomes 1.
        assertEquals(1, activity.lastSavedIndex);
    }

    /**
     * Sends down, move and up along a 60-pixel horizontal line through the view's centre, in view
     * coordinates.
     */
    private void stroke(View image) {
        float x = image.getWidth() / 2f;
        float y = image.getHeight() / 2f;
        touch(image, MotionEvent.ACTION_DOWN, x - 30, y);
        touch(image, MotionEvent.ACTION_MOVE, x + 30, y);
        touch(image, MotionEvent.ACTION_UP, x + 30, y);
    }

    /**
     * Renders the view into a bitmap of its own size and reads the middle pixel, so it checks what
     * is displayed rather than the tool's bitmaps.
     */
    private static int shownAtMiddle(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /**
     * Checks all four 8-bit channels, alpha included, and each must differ by less than 6. For
     * example, 150 against 155 passes, but 150 against 156 fails.
     */
    private static void assertClose(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            assertTrue(Math.abs((expected >> shift & 255) - (actual >> shift & 255)) < 6);
        }
    }
}
