/*
 * Builds the editor's view binding by looking up every view in the inflated root once and passing
 * them all to the base class constructor.
 */
package unnamed;

import android.view.View;

import com.norbevel.bodyshape.R;

/** The binding of activity_body_editor: finds each view by its id. */
public class NorbeVelBindingImpl extends NorbeVelBinding {

    public NorbeVelBindingImpl(View root) {
        // The arguments must stay in the order NorbeVelBinding's constructor declares them.
        // findViewById searches the whole tree under root and yields null for an id not in it,
        // which leaves that binding field null.
        super(null, root, 0, root.findViewById(R.id.item), root.findViewById(R.id.btnBack),
                root.findViewById(R.id.btnCancel), root.findViewById(R.id.btnDone),
                root.findViewById(R.id.btnDraw), root.findViewById(R.id.btnEraser),
                root.findViewById(R.id.hideOverlay), root.findViewById(R.id.btnUndo),
                root.findViewById(R.id.btnSave), root.findViewById(R.id.btnRedo),
                root.findViewById(R.id.saveButton), root.findViewById(R.id.seekBarEditor),
                root.findViewById(R.id.seekBarGroup), root.findViewById(R.id.menuGroup),
                root.findViewById(R.id.horizontalGuideline), root.findViewById(R.id.mainMenu),
                root.findViewById(R.id.rootLayout), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.scaleImage), root.findViewById(R.id.skinColorPicker),
                root.findViewById(R.id.contentGroup), root.findViewById(R.id.titleText));
    }
}
