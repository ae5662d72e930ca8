/*
 * A waist tool whose only change is the sign of the warp; the region, handles, warp and history
 * all come from WaistTool.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norbevel.bodyshape.ui.NorbeVelActivity;
import com.norbevel.bodyshape.view.ScaleImageView;
import com.norbevel.bodyshape.view.StartPointSeekBar;

/** Hips: the waist tool's region, widened by the seek bar; its image view is named previewView here. */
public class HipsTool extends WaistTool {
    public ScaleImageView previewView;

    public HipsTool(Bitmap bitmap, NorbeVelActivity activity, ScaleImageView imageView, StartPointSeekBar seekBar) {
        super(bitmap, activity, imageView, seekBar);
        previewView = imageView;
        // With -1, onProgressChanged stores an amount of -0.6 for progress 100, so the warp pushes
        // the region's columns outward.
        direction = -1;
    }
}
