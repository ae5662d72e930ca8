/*
 * Lets finishing the given activity be passed or posted wherever a Runnable is expected.
 */
package unnamed;

import android.app.Activity;

/** Closes the editor once the photo is saved. */
public class ActivityCallback implements Runnable {
    private final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
