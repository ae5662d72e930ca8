/*
 * Builds the main menu in code: one equally weighted label per LABELS entry, whose click goes
 * through open to the matching start method, and a compare label whose touches go to compare.
 * label and compare are static so the tools' bar builds and drives its compare control the same
 * way. The listener must be set before the first tap, as open and compare call it without a null
 * check.
 */
package com.norbevel.bodyshape.view.menu_edit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbevel.bodyshape.R;

import unnamed.ToolStateCallback;

/** The main menu: six entries that open the tools, in EditMode order, and the compare control. */
public class MainMenuView extends LinearLayout {
    /**
     * The order is the contract with open: each label's index is the case that it starts.
     */
    private static final int[] LABELS = {R.string.refine, R.string.enhance, R.string.height, R.string.waist, R.string.hips, R.string.skin_color};
    private ToolStateCallback listener;

    public MainMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < LABELS.length; i++) {
            // An effectively final copy, so each click lambda keeps its own index.
            int entry = i;
            TextView view = label(context, LABELS[i]);
            view.setOnClickListener(v -> open(entry));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        TextView compare = label(context, R.string.compare);
        compare.setOnTouchListener((v, event) -> compare(listener, event));
        addView(compare, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void setOnMainMenuListener(ToolStateCallback listener) {
        this.listener = listener;
    }

    public static TextView label(Context context, int text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(10);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** Holding a compare control shows the photo before the edit, releasing it shows it after. */
    public static boolean compare(ToolStateCallback listener, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Moves change nothing; returning true for every action keeps the rest of the gesture,
            // and so its up, coming to this control.
            listener.showPreview(0);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.showPreview(1);
        }
        return true;
    }

    private void open(int entry) {
        switch (entry) {
            case 0:
                listener.startRefineTool();
                break;
            case 1:
                listener.startEnhanceTool();
                break;
            case 2:
                listener.startHeightTool();
                break;
            case 3:
                listener.startWaistTool();
                break;
            case 4:
                listener.startHipsTool();
                break;
            // Index 5, the last label, lands here.
            default:
                listener.startSkinColorTool();
                break;
        }
    }
}
