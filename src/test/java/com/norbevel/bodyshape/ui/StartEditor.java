package com.norbevel.bodyshape.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
        Intent intent = new Intent()
                .putExtra("path_image", System.getProperty("image"))
                .putExtra("mode_edit", System.getProperty("mode", "NONE"));
        NorbeVelActivity activity = Robolectric.buildActivity(NorbeVelActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (activity.currentBitmap == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("out"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
