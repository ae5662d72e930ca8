package com.norbevel.bodyshape.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BodyMeshEditor;
import unnamed.HeightTool;
import unnamed.NorbeVelBinding;

@RunWith(RobolectricTestRunner.class)
public class RefineHeightToolsTest {
    private NorbeVelActivity activity;
    private NorbeVelBinding views;

    @Test
    public void refineSeekBarSetsTheBrushADragWarpsUndoRestoresRedoReapplies() throws Exception {
        open("REFINE");
        BodyMeshEditor tool = activity.refineTool;
        int radius = tool.radius;
        touch(views.seekBarEditor.getSeekBar(), MotionEvent.ACTION_DOWN, 10000, 1);
        assertEquals(radius * 2, tool.radius);
        Bitmap before = tool.baseBitmap.copy(Bitmap.Config.ARGB_8888, false);
        float x = views.scaleImage.getWidth() / 2f;
        float y = views.scaleImage.getHeight() / 2f;
        touch(views.scaleImage, MotionEvent.ACTION_DOWN, x, y);
        touch(views.scaleImage, MotionEvent.ACTION_MOVE, x + 150, y);
        touch(views.scaleImage, MotionEvent.ACTION_UP, x + 150, y);
        Bitmap warped = tool.baseBitmap.copy(Bitmap.Config.ARGB_8888, false);
        assertFalse(warped.sameAs(before));
        views.undoButton.performClick();
        assertTrue(before.sameAs(tool.baseBitmap));
        views.resetButton.performClick();
        assertTrue(warped.sameAs(tool.baseBitmap));
    }

    @Test
    public void heightStretchesTheMarkedBandUndoRedoCompareAndDoneGiveTheNewHeight() throws Exception {
        open("HEIGHT");
        HeightTool tool = activity.heightTool;
        Bitmap before = tool.baseBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // The top handle dragged above the photo: the band runs from row 0 to 2/3 of the photo.
        float top = tool.baseTranslation + tool.drawY * views.scaleImage.getCalculatedMinScale();
        touch(views.scaleImage, MotionEvent.ACTION_DOWN, 50, top);
        touch(views.scaleImage, MotionEvent.ACTION_MOVE, 50, 0);
        touch(views.scaleImage, MotionEvent.ACTION_UP, 50, 0);
        touch(views.seekBarEditor.getSeekBar(), MotionEvent.ACTION_DOWN, 10000, 1);
        Bitmap stretched = tool.baseBitmap.copy(Bitmap.Config.ARGB_8888, false);
        assertFalse(stretched.sameAs(before));
        views.undoButton.performClick();
        long end = System.currentTimeMillis() + 10000;
        while (tool.lastSavedIndex != 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(before.sameAs(tool.baseBitmap));
        views.resetButton.performClick();
        assertTrue(stretched.sameAs(tool.baseBitmap));
        View compare = ((ViewGroup) views.seekBarEditor).getChildAt(0);
        touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
        assertSame(tool.sourceBitmap, shown());
        assertEquals(View.INVISIBLE, tool.overlayView.getVisibility());
        touch(compare, MotionEvent.ACTION_UP, 1, 1);
        assertSame(tool.baseBitmap, shown());
        views.leftHandle.performClick();
        // 320 rows, band of 212 grown by 106 / 2 rows at each end.
        assertEquals(426, activity.currentBitmap.getHeight());
    }

    private void open(String mode) throws Exception {
        Bitmap photo = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 320; y++) {
            for (int x = 0; x < 240; x++) {
                photo.setPixel(x, y, (x / 8 + y / 8) % 2 == 0 ? Color.WHITE : Color.rgb(x, y / 2, 90));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("path_image", file.getPath()).putExtra("mode_edit", mode);
        activity = Robolectric.buildActivity(NorbeVelActivity.class, intent).setup().get();
        views = activity.binding;
        long end = System.currentTimeMillis() + 10000;
        while (activity.currentBitmap == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private Bitmap shown() {
        return ((BitmapDrawable) views.scaleImage.getDrawable()).getBitmap();
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
