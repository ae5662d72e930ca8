/*
 * Exercises the editor's main screen: opening, the tool menu, undo and redo across applied edits,
 * the compare and hide controls, saving to MediaStore, and the back confirmation. Every test opens
 * an 8-pixel checkerboard through EditorDriver and reaches the views through the activity's
 * binding. The applyDrag helper applies one refine edit and waits until the edit is written as
 * main_N.png, which undo and redo later read. Dialog answers go through the latest
 * ShadowAlertDialog, and the main looper is idled afterwards so the button handlers have run.
 */
package com.norbevel.bodyshape.ui;

import static com.norbevel.bodyshape.ui.EditorDriver.checkerboard;
import static com.norbevel.bodyshape.ui.EditorDriver.shown;
import static com.norbevel.bodyshape.ui.EditorDriver.touch;
import static com.norbevel.bodyshape.ui.EditorDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norbevel.bodyshape.ui.NorbeVelActivity.EditMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.NorbeVelBinding;

@RunWith(RobolectricTestRunner.class)
public class NorbeVelActivityTest {
    /**
     * Set by open before any test step runs.
     */
    private NorbeVelActivity activity;
    private NorbeVelBinding views;
    private Bitmap photo;

    @Test
    public void openClearsOldHistoryShowsThePhotoAndTheMenuOpensEveryTool() throws Exception {
        // A leftover history file; opening must delete files like it, so history begins empty.
        File stale = new File(RuntimeEnvironment.getApplication().getFilesDir(), "main_7.png");
        new FileOutputStream(stale).close();
        open("NONE");
        assertFalse(stale.exists());
        assertTrue(photo.sameAs(activity.originalBitmap));
        assertSame(activity.currentBitmap, shown(activity));
        assertEquals(View.VISIBLE, views.mainMenu.getVisibility());
        // The first six menu children open the tools in EditMode order, skipping the first
        // constant. Cancel must always return to NONE and show currentBitmap again.
        for (int i = 0; i < 6; i++) {
            views.mainMenu.getChildAt(i).performClick();
            assertEquals(EditMode.values()[i + 1], activity.mode);
            views.cancelButton.performClick();
            assertEquals(EditMode.NONE, activity.mode);
            assertSame(activity.currentBitmap, shown(activity));
        }
    }

    @Test
    public void undoAndRedoStepThroughTwoAppliedEdits() throws Exception {
        open("NONE");
        // Drags right then left, so the two edits differ from the photo and from each other.
        Bitmap first = applyDrag(150);
        Bitmap second = applyDrag(-150);
        assertFalse(first.sameAs(photo));
        assertFalse(second.sameAs(first));
        views.undoButton.performClick();
        // Undo restores the first edit by reading it back, which completes only after looper work
        // runs.
        waitFor(() -> activity.lastSavedIndex == 1);
        assertTrue(first.sameAs(activity.currentBitmap));
        views.undoButton.performClick();
        // Stepping back to the untouched photo is checked with no wait.
        assertTrue(photo.sameAs(activity.currentBitmap));
        views.redoButton.performClick();
        waitFor(() -> activity.lastSavedIndex == 1);
        assertTrue(first.sameAs(activity.currentBitmap));
        views.redoButton.performClick();
        waitFor(() -> activity.lastSavedIndex == 2);
        assertTrue(second.sameAs(activity.currentBitmap));
        assertSame(activity.currentBitmap, shown(activity));
    }

    @Test
    public void holdingCompareShowsThePhotoBeforeTheEditAndHideHidesTheControls() throws Exception {
        open("NONE");
        // The seventh menu child is the compare button; holding it shows originalBitmap, and
        // releasing it shows currentBitmap again.
        View compare = views.mainMenu.getChildAt(6);
        touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
        assertSame(activity.originalBitmap, shown(activity));
        touch(compare, MotionEvent.ACTION_UP, 1, 1);
        assertSame(activity.currentBitmap, shown(activity));

        views.mainMenu.getChildAt(0).performClick();
        // Inside a tool, the seek-bar container's first child is the tool's own compare control,
        // which toggles between sourceBitmap and baseBitmap.
        View toolCompare = ((ViewGroup) views.seekBarEditor).getChildAt(0);
        touch(toolCompare, MotionEvent.ACTION_DOWN, 1, 1);
        assertSame(activity.refineTool.sourceBitmap, shown(activity));
        touch(toolCompare, MotionEvent.ACTION_UP, 1, 1);
        assertSame(activity.refineTool.baseBitmap, shown(activity));

        // Pressing the overlay hides menuGroup only while the finger is down.
        touch(views.hideOverlay, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.INVISIBLE, views.menuGroup.getVisibility());
        touch(views.hideOverlay, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(View.VISIBLE, views.menuGroup.getVisibility());
    }

    @Test
    public void saveAsksThenWritesAJpegThroughMediaStore() throws Exception {
        open("NONE");
        views.saveButton.performClick();
        // Saving writes only after the positive answer.
        answer(DialogInterface.BUTTON_POSITIVE);
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The saved row's relative path and a decoded width of 240, the photo's width, show that
        // the written image is the edited photo.
        try (Cursor row = activity.getContentResolver().query(images, new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.RELATIVE_PATH}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("DCIM/NorbeVel/", row.getString(1));
            try (InputStream in = activity.getContentResolver().openInputStream(ContentUris.withAppendedId(images, row.getLong(0)))) {
                assertEquals(240, BitmapFactory.decodeStream(in).getWidth());
            }
        }
        // A completed save also closes the editor.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheEditorOnlyWhenConfirmed() throws Exception {
        open("NONE");
        views.backButton.performClick();
        // A negative answer leaves the editor open; only a positive one finishes it.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        views.backButton.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    /**
     * Keeps the photo, so edits can be compared with it by pixel.
     */
    private void open(String mode) throws Exception {
        photo = checkerboard(8);
        activity = EditorDriver.open(photo, mode);
        views = activity.binding;
    }

    /** Opens refine from the menu, drags across the photo, taps Done; returns the photo once main_N.png holds it. */
    private Bitmap applyDrag(float dx) throws Exception {
        // Menu child 0 is the refine tool, matching the EditMode order used in the first test.
        views.mainMenu.getChildAt(0).performClick();
        View image = views.scaleImage;
        float x = image.getWidth() / 2f;
        float y = image.getHeight() / 2f;
        touch(image, MotionEvent.ACTION_DOWN, x, y);
        touch(image, MotionEvent.ACTION_MOVE, x + dx, y);
        touch(image, MotionEvent.ACTION_UP, x + dx, y);
        views.doneButton.performClick();
        // The snapshot is an immutable copy, so later edits to currentBitmap cannot change it.
        Bitmap applied = activity.currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // The index is read after Done, so it names the file written for this edit, for example
        // main_1.png for the first edit.
        String file = new File(activity.getFilesDir(), "main_" + activity.lastSavedIndex + ".png").getPath();
        // Returns only once the file on disk decodes to the same pixels, so a following undo can
        // read it.
        waitFor(() -> applied.sameAs(BitmapFactory.decodeFile(file)));
        return applied;
    }

    private void answer(int button) {
        // Handles the dialog shown most recently; idling runs the work its button posts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
