package androidx.databinding;

import android.view.View;

/** Stand-in for the data-binding library's base class of generated bindings; it keeps nothing. */
public abstract class ViewDataBinding {

    /**
     * Ignores every argument and keeps no root view, unlike the library's class, which stores its
     * root.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }
}
