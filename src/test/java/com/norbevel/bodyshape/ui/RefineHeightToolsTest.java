/*
 * Drives the refine and height tools on the editor's checkerboard photo. Each test opens the
 * editor straight into a mode, reads the tool objects the activity exposes, and checks their
 * bitmaps and state after seek-bar touches, image drags, undo, redo, compare and Done. A touch on
 * the seek bar at x = 10000, past the bar's width, moves it to its maximum.
 */
package com.norbevel.bodyshape.ui;

import static com.norbevel.bodyshape.ui.EditorDriver.checkerboard;
import static com.norbevel.bodyshape.ui.EditorDriver.shown;
import static com.norbevel.bodyshape.ui.EditorDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BodyMeshEditor;
import unnamed.HeightTool;
import unnamed.NorbeVelBinding;

@RunWith(RobolectricTestRunner.class)
public class RefineHeightToolsTest {
    private NorbeVelActivity activity;
    private NorbeVelBinding views;

    @Test
    public void refineSeekBarSetsTheBrushADragWarpsUndoRestoresRedoReapplies() throws Exception {
        // Opening in REFINE skips the main menu: the menu is hidden and the tool's content group
        // is shown.
        open("REFINE");
        BodyMeshEditor tool = activity.refineTool;
        assertTrue(checkerboard(8).sameAs(tool.baseBitmap));
        assertSame(tool.baseBitmap, shown(activity));
        assertEquals("Refine", views.titleText.getText().toString());
        assertEquals(View.INVISIBLE, views.mainMenu.getVisibility());
        assertEquals(View.VISIBLE, views.contentGroup.getVisibility());
        // At the maximum the brush radius doubles; a starting radius of 40 would become 80.
        int radius = tool.radius;
        touch(views.seekBarEditor.getSeekBar(), MotionEvent.ACTION_DOWN, 10000, 1);
        assertEquals(radius * 2, tool.radius);
        // Copies are taken because baseBitmap is changed in place by the warp and by undo.
        Bitmap before = tool.baseBitmap.copy(Bitmap.Config.ARGB_8888, false);
        float x = views.scaleImage.getWidth() / 2f;
        float y = views.scaleImage.getHeight() / 2f;
        touch(views.scaleImage, MotionEvent.ACTION_DOWN, x, y);
        touch(views.scaleImage, MotionEvent.ACTION_MOVE, x + 150, y);
        touch(views.scaleImage, MotionEvent.ACTION_UP, x + 150, y);
        Bitmap warped = tool.baseBitmap.copy(Bitmap.Config.ARGB_8888, false);
        assertFalse(warped.sameAs(before));
        // A stroke's bounds are inclusive: a top of 10 and a bottom of 20 need 11 rows of offsets,
        // and the same holds for columns.
        BodyMeshEditor.MeshDeformation stroke = tool.history.get(0);
        assertEquals(stroke.offsets.length - 1, stroke.bottom - stroke.top);
        assertEquals(stroke.offsets[0].length - 1, stroke.right - stroke.left);
        // Undo and redo of a refine stroke are checked with no wait.
        views.undoButton.performClick();
        assertTrue(before.sameAs(tool.baseBitmap));
        views.redoButton.performClick();
        assertTrue(warped.sameAs(tool.baseBitmap));
    }

    @Test
    public void heightStretchesTheMarkedBandUndoRedoCompareAndDoneGiveTheNewHeight() throws Exception {
        open("HEIGHT");
        HeightTool tool = activity.heightTool;
        // The handles mark the band's rows where the fitted photo shows them.
        float[] fit = new float[9];
        // fit[4] and fit[5] are the image matrix's vertical scale and translation.
        views.scaleImage.getImageMatrix().getValues(fit);
        // The overlay sits where the band's first row is drawn: padding, plus the matrix offset,
        // plus drawY scaled, less the scroll. One pixel of rounding is allowed.
        assertEquals(views.scaleImage.getPaddingTop() + fit[5] + tool.drawY * fit[4] - tool.scrollOffset, tool.overlayView.getTranslationY(), 1);
        // The spacer spans the band's scaled height, truncated to an int.
        assertEquals((int) (tool.segmentHeight * fit[4]), tool.spacerView.getHeight());
        Bitmap before = tool.baseBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // The top handle dragged above the photo: the band runs from row 0 to 2/3 of the photo.
        float top = tool.baseTranslation + tool.drawY * views.scaleImage.getCalculatedMinScale();
        // Presses where the top handle is drawn at the minimum zoom, then drags to y = 0, above
        // the photo.
        touch(views.scaleImage, MotionEvent.ACTION_DOWN, 50, top);
        touch(views.scaleImage, MotionEvent.ACTION_MOVE, 50, 0);
        touch(views.scaleImage, MotionEvent.ACTION_UP, 50, 0);
        // The seek bar at its maximum sets the stretch applied to the band.
        touch(views.seekBarEditor.getSeekBar(), MotionEvent.ACTION_DOWN, 10000, 1);
        Bitmap stretched = tool.baseBitmap.copy(Bitmap.Config.ARGB_8888, false);
        assertFalse(stretched.sameAs(before));
        views.undoButton.performClick();
        // Height undo completes only after looper work has run, so it waits for the tool's saved
        // index to fall back to 0.
        EditorDriver.waitFor(() -> tool.lastSavedIndex == 0);
        assertTrue(before.sameAs(tool.baseBitmap));
        views.redoButton.performClick();
        assertTrue(stretched.sameAs(tool.baseBitmap));
        // While compare is held, the tool shows sourceBitmap and hides the overlay with the
        // handles.
        View compare = ((ViewGroup) views.seekBarEditor).getChildAt(0);
        touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
        assertSame(tool.sourceBitmap, shown(activity));
        assertEquals(View.INVISIBLE, tool.overlayView.getVisibility());
        touch(compare, MotionEvent.ACTION_UP, 1, 1);
        assertSame(tool.baseBitmap, shown(activity));
        // Done writes the stretched bitmap back to the activity, so the photo's height grows.
        views.doneButton.performClick();
        // 320 rows, band of 212 grown by 106 / 2 rows at each end.
        assertEquals(426, activity.currentBitmap.getHeight());
    }

    /**
     * Every test here uses the 8-pixel checkerboard.
     */
    private void open(String mode) throws Exception {
        activity = EditorDriver.open(checkerboard(8), mode);
        views = activity.binding;
    }
}
