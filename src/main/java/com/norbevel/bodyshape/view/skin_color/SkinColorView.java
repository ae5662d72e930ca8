/*
 * Rebuilds a row of swatches on each setColor call: the old ones are removed, and each colour gets
 * an equally weighted view with a 4-pixel margin whose click passes that colour to the listener's
 * setHairColor.
 */
package com.norbevel.bodyshape.view.skin_color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.ToolInteractionListener;

/** The palette: one swatch per colour of setColor; tapping one hands its colour to the listener. */
public class SkinColorView extends LinearLayout {
    private ToolInteractionListener listener;

    public SkinColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSkinColorListener(ToolInteractionListener listener) {
        this.listener = listener;
    }

    public void setColor(int[] colors) {
        removeAllViews();
        for (int color : colors) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            // The listener is read at click time, so it only has to be set before the first tap.
            swatch.setOnClickListener(v -> listener.setHairColor(color));
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(4, 4, 4, 4);
            addView(swatch, params);
        }
    }
}
