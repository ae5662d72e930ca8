/*
 * Scales the editor's brush radius linearly with seek bar progress, relative to the radius
 * captured at construction.
 */
package unnamed;

import com.norbevel.bodyshape.view.StartPointSeekBar;

/** Sets the refine brush: progress 50, the start value, keeps the editor's first radius. */
public class MeshSeekBarListener implements StartPointSeekBar.OnSeekBarChangeListener {
    private final BodyMeshEditor editor;
    private final int startRadius;

    public MeshSeekBarListener(BodyMeshEditor editor) {
        this.editor = editor;
        startRadius = editor.radius;
    }

    @Override
    public void onProgressChanged(StartPointSeekBar seekBar, double progress) {
        // For example, with startRadius 40, progress 25 gives 20, progress 100 gives 80 and
        // progress 0 gives 0.
        editor.radius = (int) (startRadius * progress / 50);
    }
}
