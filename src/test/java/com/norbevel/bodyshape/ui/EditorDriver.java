/*
 * Builds a known test photo, launches the editor activity on it through an Intent, and gives tests
 * small helpers to read the displayed bitmap, send touches and wait for background work. Every
 * test in the package calls open first; it writes the photo to disk, builds the activity through
 * Robolectric, then polls with waitFor until the activity reports a loaded bitmap. The waitFor
 * loop is what lets asynchronous loading and saving finish, because it keeps running the main
 * looper's queued messages.
 */
package com.norbevel.bodyshape.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the editor the way the system does and drives it as a user would. */
public final class EditorDriver {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private EditorDriver() {
    }

    /** A 240x320 photo: white squares of the given size alternate with a gradient of red across and green down. */
    public static Bitmap checkerboard(int size) {
        // The size is fixed, so callers can hard-code 240 and 320 when they scan pixels.
        Bitmap photo = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 320; y++) {
            for (int x = 0; x < 240; x++) {
                // A pixel is white when its square's column plus row index is even. With size 8,
                // (10, 3) gives 1 + 0, which is odd, so it becomes rgb(10, 1, 90). The channels
                // stay within 0..255 because x is below 240 and y / 2 is below 160.
                photo.setPixel(x, y, (x / size + y / size) % 2 == 0 ? Color.WHITE : Color.rgb(x, y / 2, 90));
            }
        }
        return photo;
    }

    /** Writes the photo to photo.png in the cache dir, starts the editor on it in the mode and waits until it has loaded (and opened the mode's tool). */
    public static NorbeVelActivity open(Bitmap photo, String mode) throws Exception {
        // The same file name is reused, so each call overwrites the previous photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The activity reads the extras path_image and mode_edit; mode is passed as an enum
        // constant's name.
        Intent intent = new Intent().putExtra("path_image", file.getPath()).putExtra("mode_edit", mode);
        // setup() carries the activity through create, start and resume, as a system launch would.
        NorbeVelActivity activity = Robolectric.buildActivity(NorbeVelActivity.class, intent).setup().get();
        // Loading finishes only after looper work has run, so the activity is returned once
        // currentBitmap is set.
        waitFor(() -> activity.currentBitmap != null);
        return activity;
    }

    /** The bitmap the editor's image view shows. */
    public static Bitmap shown(NorbeVelActivity activity) {
        // The cast assumes the view holds a BitmapDrawable; a different drawable would throw
        // ClassCastException.
        return ((BitmapDrawable) activity.binding.scaleImage.getDrawable()).getBitmap();
    }

    /**
     * Sends one synthetic event with down and event time 0. The event is recycled right after
     * dispatch, so a view must not keep it.
     */
    public static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Idles the main looper until done holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Deadline in wall-clock milliseconds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every message queued on the main looper, so posted callbacks get their chance
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition met on the final pass
            // still counts.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The short sleep lets background threads progress between idles.
            Thread.sleep(5);
        }
    }
}
