/*
 * Callback through which a tool receives a loaded history bitmap and its indices.
 */
package unnamed;

import android.graphics.Bitmap;

/** Takes a history state loaded by ToolStateLoader (null when none could be read). */
public interface OnBitmapChangeListener {
    void onBitmapUpdated(Bitmap bitmap, int currentIndex, int targetIndex);
}
