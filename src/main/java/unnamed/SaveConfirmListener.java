/*
 * Confirm-dialog listener that hands the activity to its static gallery save when the user
 * confirms.
 */
package unnamed;

import com.norbevel.bodyshape.ui.NorbeVelActivity;

/** Saves the photo to the gallery when the user confirms. */
public class SaveConfirmListener implements ConfirmDialog.Listener {
    private final NorbeVelActivity activity;

    public SaveConfirmListener(NorbeVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        NorbeVelActivity.saveToGallery(activity);
    }

    /**
     * Cancelling leaves the photo unsaved and the editor as it was.
     */
    @Override
    public void onCancel() {
    }
}
