/*
 * Holds two ConstraintLayout references and hands the outer one out as its view through
 * ViewProvider.
 */
package app.layout.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewProvider;

public final class ConstraintBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;

    public ConstraintBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    /**
     * Always returns rootLayout, never contentLayout; both fields are final and set only in the
     * constructor.
     */
    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
