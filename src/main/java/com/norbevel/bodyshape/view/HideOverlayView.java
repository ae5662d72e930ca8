/*
 * An image button that reports each touch's masked action, such as down, move or up, to its
 * listener and consumes every touch.
 */
package com.norbevel.bodyshape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/** A button that hands its touch actions (MotionEvent actions) to its listener. */
public class HideOverlayView extends ImageView {
    private OnHideOverlayListener listener;

    public interface OnHideOverlayListener {
        void onOverlayStateChanged(int state, int anchorPoint, float translationX, float translationY, float scale);
    }

    public HideOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHideOverlayListener(OnHideOverlayListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null) {
            // Anchor point 0, no translation and scale 1 are fixed; only the state varies.
            listener.onOverlayStateChanged(event.getActionMasked(), 0, 0f, 0f, 1f);
        }
        // True even without a listener, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
