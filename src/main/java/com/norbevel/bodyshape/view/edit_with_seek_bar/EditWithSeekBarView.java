/*
 * Builds the tools' bar in code: a compare label at its natural width, then the seek bar taking
 * the rest of the width. The label's touches go to MainMenuView.compare with the hosting context
 * as the callback, and setMode changes the seek bar's range.
 */
package com.norbevel.bodyshape.view.edit_with_seek_bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbevel.bodyshape.R;
import com.norbevel.bodyshape.ui.NorbeVelActivity.EditMode;
import com.norbevel.bodyshape.view.StartPointSeekBar;
import com.norbevel.bodyshape.view.menu_edit.MainMenuView;

import unnamed.ToolStateCallback;

/** The tools' bar: a compare control that calls the screen, and the tool's seek bar. */
public class EditWithSeekBarView extends LinearLayout {
    private final StartPointSeekBar seekBar;

    public EditWithSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView compare = MainMenuView.label(context, R.string.compare);
        compare.setPadding(16, 0, 16, 0);
        // The cast makes the hosting context a precondition: it must implement ToolStateCallback,
        // or the first touch throws ClassCastException.
        compare.setOnTouchListener((v, event) -> MainMenuView.compare((ToolStateCallback) getContext(), event));
        addView(compare, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        seekBar = new StartPointSeekBar(context, null);
        addView(seekBar, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** Refine's seek bar is a brush size from 0 to 100; the other tools shrink or grow, -100 to 100. */
    public void setMode(EditMode mode) {
        // Both ranges put the thumb back at 0.
        seekBar.setAbsoluteMinMaxValue(mode == EditMode.REFINE ? 0 : -100, 100);
    }

    public StartPointSeekBar getSeekBar() {
        return seekBar;
    }
}
