/*
 * Lays out children as a RelativeLayout, so constraint attributes are ignored, unlike the
 * library's ConstraintLayout, which places views by their constraints.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Stand-in for the constraint layout: a RelativeLayout, so the layout places views with its attributes. */
public class ConstraintLayout extends RelativeLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
