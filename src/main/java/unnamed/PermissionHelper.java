/*
 * Shared singleton used to gate writes to the gallery.
 */
package unnamed;

import android.app.Activity;

/** Runs what needs the gallery once it may be written; MediaStore inserts need no permission from API 29. */
public class PermissionHelper {
    public static final PermissionHelper instance = new PermissionHelper();

    /**
     * The callback runs at once on the calling thread, whatever granted holds.
     */
    public void request(Activity activity, boolean granted, Runnable callback) {
        callback.run();
    }
}
