/*
 * Starts the editor on an image path and mode given as system properties, and saves a PNG of the
 * screen drawn at that moment. It runs as a JUnit test so that Robolectric supplies the Android
 * runtime.
 */
package com.norbevel.bodyshape.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opens the editor on -Dimage in -Dmode and writes what the screen shows to the PNG -Dout. */
@RunWith(RobolectricTestRunner.class)
public class StartEditor {

    @Test
    public void start() throws Exception {
        // The image property has no default; mode falls back to NONE.
        Intent intent = new Intent()
                .putExtra("path_image", System.getProperty("image"))
                .putExtra("mode_edit", System.getProperty("mode", "NONE"));
        NorbeVelActivity activity = Robolectric.buildActivity(NorbeVelActivity.class, intent).setup().get();
        // Captures only after the photo has loaded.
        EditorDriver.waitFor(() -> activity.currentBitmap != null);
        View view = activity.getWindow().getDecorView();
        // The decor view covers the whole window, so the shot holds the title, menu and image as
        // laid out.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // A missing out property makes FileOutputStream fail, and the test fails with it.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("out"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
