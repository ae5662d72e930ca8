/*
 * Tests the waist and hips reshaping modes on a synthetic photo whose red channel equals the x
 * coordinate, so a pixel's red value tells which source column it came from. reshape moves the
 * region down, drags the seek bar, and checks that the region shifts the expected way while
 * everything outside stays the same. It then exercises compare, undo and redo. One test ends with
 * Done and expects the change kept and saved as main_1.png, and the other ends with Cancel and
 * expects the original photo back.
 */
package unnamed;

import static com.norbevel.bodyshape.ui.EditorDriver.shown;
import static com.norbevel.bodyshape.ui.EditorDriver.touch;
import static com.norbevel.bodyshape.ui.EditorDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norbevel.bodyshape.ui.EditorDriver;
import com.norbevel.bodyshape.ui.NorbeVelActivity;
import com.norbevel.bodyshape.view.StartPointSeekBar;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaistToolTest {
    private NorbeVelActivity activity;
    private NorbeVelBinding views;
    private Bitmap photo;

    @Test
    public void waistNarrowsTheRegionStepsBackAndForthAndDoneKeepsIt() throws Exception {
        // 1 means the sampled pixel came from a column to its right, so content is pulled inward.
        Bitmap changed = reshape("WAIST", 1);
        views.doneButton.performClick();
        assertTrue(changed.sameAs(activity.currentBitmap));
        // The PNG is written after the click returns, so waitFor polls until the file decodes to
        // the same pixels.
        waitFor(() -> changed.sameAs(BitmapFactory.decodeFile(new File(activity.getFilesDir(), "main_1.png").getPath())));
    }

    @Test
    public void hipsWidenTheRegionStepsBackAndForthAndCancelDropsIt() throws Exception {
        // -1 means the sampled pixel came from a column to its left, so content is pushed outward.
        reshape("HIPS", -1);
        views.cancelButton.performClick();
        assertTrue(photo.sameAs(activity.currentBitmap));
        // After Cancel, the displayed bitmap must be the very object held as currentBitmap.
        assertSame(activity.currentBitmap, shown(activity));
    }

    /** Moves the region down, drags the seek bar, checks the pixels, compare, undo and redo; returns the change. */
    private Bitmap reshape(String mode, int narrows) throws Exception {
        open(mode);
        // Uses waistTool when it is non-null and hipsTool otherwise; both are WaistTool objects.
        WaistTool tool = activity.waistTool != null ? activity.waistTool : activity.hipsTool;
        float top = tool.top;
        touch(tool.bodyView, MotionEvent.ACTION_DOWN, 0, 0);
        touch(tool.bodyView, MotionEvent.ACTION_MOVE, 0, 40);
        // A 40-pixel drag in view coordinates moves the region's top by 40 / scale bitmap pixels.
        // For example, with a scale of 2 the top moves by 20.
        assertEquals(top + 40 / tool.scale, tool.top, 0.01f);
        StartPointSeekBar bar = views.seekBarEditor.getSeekBar();
        // Moves the seek bar to 90% of its width.
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() * 0.9f, 1);
        Bitmap changed = tool.currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // Samples three quarters of the way across the region. For example, left 40 and right 200
        // give x = 160, checked at the region's vertical middle.
        int x = (int) (tool.left + (tool.right - tool.left) * 0.75f);
        // Because the photo's red equals its x, the sign of red minus x tells the direction of the
        // shift: +1 for content from the right, -1 for content from the left.
        assertEquals(narrows, Integer.signum(Color.red(changed.getPixel(x, (int) (tool.top + tool.bottom) / 2)) - x));
        // Painting over the region plus a 1-pixel margin in both images must leave identical
        // bitmaps, which proves nothing outside the region changed.
        assertTrue(outside(changed, tool).sameAs(outside(photo, tool)));

        // The seek bar editor's first child serves as the compare button.
        View compare = ((ViewGroup) views.seekBarEditor).getChildAt(0);
        touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
        // Holding compare shows originalBitmap, and releasing it shows currentBitmap again.
        assertSame(tool.originalBitmap, shown(activity));
        touch(compare, MotionEvent.ACTION_UP, 1, 1);
        assertSame(tool.currentBitmap, shown(activity));

        views.undoButton.performClick();
        // Undo returns the tool to the unedited photo, at save index 0.
        waitFor(() -> tool.lastSavedIndex == 0);
        assertTrue(photo.sameAs(tool.currentBitmap));
        views.redoButton.performClick();
        waitFor(() -> tool.lastSavedIndex == 1);
        assertTrue(changed.sameAs(tool.currentBitmap));
        assertSame(tool.currentBitmap, shown(activity));
        return changed;
    }

    /**
     * Returns a mutable copy with the region's rectangle, widened by 1 pixel on every side, filled
     * in the Paint's default black.
     */
    private static Bitmap outside(Bitmap bitmap, WaistTool tool) {
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(copy).drawRect(tool.left - 1, tool.top - 1, tool.right + 1, tool.bottom + 1, new Paint());
        return copy;
    }

    /**
     * Builds the 240x320 photo with red = x, green = y / 2 (0 to 159) and blue 90, then opens the
     * editor in the given mode and keeps its binding.
     */
    private void open(String mode) throws Exception {
        photo = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 320; y++) {
            for (int x = 0; x < 240; x++) {
                photo.setPixel(x, y, Color.rgb(x, y / 2, 90));
            }
        }
        activity = EditorDriver.open(photo, mode);
        views = activity.binding;
    }
}
