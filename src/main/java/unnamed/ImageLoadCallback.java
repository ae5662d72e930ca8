/*
 * Receives the decoded photo and installs it in the activity as both the decoded original and an
 * editable copy. It shows the copy, hides the progress indicator, then opens whichever tool the
 * activity's mode asks for.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.norbevel.bodyshape.ui.NorbeVelActivity;

import java.util.function.Consumer;

/** Takes the loaded photo: keeps it as originalBitmap, shows a mutable copy and opens the tool that mode names. */
public class ImageLoadCallback implements Consumer<Bitmap> {
    private final NorbeVelActivity activity;

    public ImageLoadCallback(NorbeVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Bitmap bitmap) {
        activity.originalBitmap = bitmap;
        // The ARGB_8888 copy is mutable and can be drawn into, while originalBitmap still
        // references the decoded photo.
        activity.currentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        activity.binding.scaleImage.setImageBitmap(activity.currentBitmap);
        activity.binding.progressBar.setVisibility(View.INVISIBLE);
        switch (activity.mode) {
            case REFINE:
                activity.startRefineTool();
                break;
            case ENHANCE:
                activity.startEnhanceTool();
                break;
            case HEIGHT:
                activity.startHeightTool();
                break;
            case WAIST:
                activity.startWaistTool();
                break;
            case HIPS:
                activity.startHipsTool();
                break;
            case SKIN_COLOR:
                activity.startSkinColorTool();
                break;
            // A mode with no case here just shows the photo with no tool open.
            default:
                break;
        }
    }
}
