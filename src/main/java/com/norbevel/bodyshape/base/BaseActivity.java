/*
 * Gives every screen one start-up order: onCreate inflates the layout from getLayoutId, wraps its
 * root view in the binding, and only then calls setupViews, so a subclass can use binding there.
 */
package com.norbevel.bodyshape.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import unnamed.NorbeVelBindingImpl;

/** Sets the content view from getLayoutId(), binds its views and calls setupViews(). */
public abstract class BaseActivity<B extends ViewDataBinding> extends Activity {
    /**
     * Null until onCreate sets it, so nothing may read it before setupViews runs.
     */
    public B binding;

    public abstract int getLayoutId();

    public abstract void setupViews();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // No data-binding compiler here: the app's one layout has one hand-written binding.
        ViewGroup content = findViewById(android.R.id.content);
        binding = (B) new NorbeVelBindingImpl(content.getChildAt(0));
        setupViews();
    }
}
