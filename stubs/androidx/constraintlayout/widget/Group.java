/*
 * Holds its views as children, unlike the library's Group, a view that sets the visibility of the
 * views it names by id.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the constraint layout's Group: a container of its views, so its visibility shows and hides them. */
public class Group extends ConstraintLayout {

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
