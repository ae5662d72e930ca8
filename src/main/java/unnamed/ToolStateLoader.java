/*
 * Decodes saved history images off the main thread and decides whether a loaded state may replace
 * the current one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

/** Loads a history state from private storage. */
public class ToolStateLoader {

    /**
     * Reads fileName off the main thread and hands the mutable Bitmap, or null if it cannot be read,
     * with both indices to the callback on the main thread.
     */
    public static void loadState(int currentIndex, int targetIndex, String fileName, OnBitmapChangeListener callback, Context context) {
        // Created on the calling thread but bound to the main looper, so the callback always runs
        // on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = context.openFileInput(fileName)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The bitmap is mutable so receivers can draw into it, as WaistTool does when it
                // warps it in place.
                options.inMutable = true;
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap loaded = bitmap;
            main.post(() -> callback.onBitmapUpdated(loaded, currentIndex, targetIndex));
        }).start();
    }

    /** The activity's rule for a loaded state: it applies only past lastSavedIndex in the direction asked. */
    public static boolean applies(int currentIndex, int targetIndex, int lastSavedIndex) {
        // For example, a redo from 2 to 3 with lastSavedIndex 2 applies, and an undo from 3 to 2
        // with lastSavedIndex 3 applies, but an undo from 3 to 2 with lastSavedIndex 2 does not.
        return targetIndex > currentIndex && lastSavedIndex < targetIndex || targetIndex < currentIndex && targetIndex < lastSavedIndex;
    }
}
