package unnamed;

import static org.junit.Assert.assertEquals;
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
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinColorToolTest {
    private static final int GREY = Color.rgb(100, 100, 100);
    private NorbeVelActivity activity;

    @Test
    public void strokesTakeTheColourAndDoneBlendsOnlyUnderThem() throws Exception {
        Bitmap photo = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GREY);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("path_image", file.getPath()).putExtra("mode_edit", "SKIN_COLOR");
        activity = Robolectric.buildActivity(NorbeVelActivity.class, intent).setup().get();
        waitFor(() -> activity.skinColorTool != null);
        SkinColorTool tool = activity.skinColorTool;
        NorbeVelBinding views = activity.binding;
        assertEquals(View.VISIBLE, views.seekBarGroup.getVisibility());

        stroke(views.scaleImage);
        int red = activity.hairColors[2];
        views.skinColorPicker.getChildAt(2).performClick();
        waitFor(() -> tool.strokeBitmap.getPixel(120, 160) == red);
        views.topHandle.performClick();
        stroke(views.scaleImage);
        assertEquals(0, Color.alpha(tool.strokeBitmap.getPixel(120, 160)));
        views.undoButton.performClick();
        waitFor(() -> tool.historyIndex == 1 && tool.lastSavedIndex == 1);
        assertEquals(255, Color.alpha(tool.strokeBitmap.getPixel(120, 160)));
        views.undoButton.performClick();
        assertEquals(0, Color.alpha(tool.strokeBitmap.getPixel(120, 160)));
        views.resetButton.performClick();
        waitFor(() -> tool.lastSavedIndex == 1);
        assertClose(red, tool.strokeBitmap.getPixel(120, 160));

        views.leftHandle.performClick();
        int half = Color.BLACK;
        for (int shift = 0; shift < 24; shift += 8) {
            half |= ((GREY >> shift & 255) + (red >> shift & 255)) / 2 << shift;
        }
        assertClose(half, activity.currentBitmap.getPixel(120, 160));
        assertEquals(GREY, activity.currentBitmap.getPixel(5, 5));
        assertEquals(1, activity.lastSavedIndex);
    }

    private void stroke(View image) {
        float x = image.getWidth() / 2f;
        float y = image.getHeight() / 2f;
        touch(image, MotionEvent.ACTION_DOWN, x - 30, y);
        touch(image, MotionEvent.ACTION_MOVE, x + 30, y);
        touch(image, MotionEvent.ACTION_UP, x + 30, y);
    }

    private static void assertClose(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            assertTrue(Math.abs((expected >> shift & 255) - (actual >> shift & 255)) < 6);
        }
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }
}
