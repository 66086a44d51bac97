/*
 * Holds a layout's root ConstraintLayout together with its TextView so callers reach both without
 * lookups; getView returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewProvider;

public final class ConstraintTextBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final TextView textView;

    public ConstraintTextBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.textView = textView;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
