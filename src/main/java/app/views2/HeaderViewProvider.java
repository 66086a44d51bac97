/*
 * Holds a header layout's views: the root constraint layout, a RendaViaBinding and a second
 * constraint layout, kept so callers can reach each one directly.
 */
package app.views2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewProvider;

import ui.binding.RendaViaBinding;

public final class HeaderViewProvider
implements ViewProvider {
    public final ConstraintLayout root;
    public final RendaViaBinding rendaVia;
    public final ConstraintLayout contentLayout;

    public HeaderViewProvider(ConstraintLayout constraintLayout, RendaViaBinding rendaViaBinding, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.rendaVia = rendaViaBinding;
        this.contentLayout = constraintLayout2;
    }

    @Override
    public final View getView() {
        // Only the root is exposed through ViewProvider; callers reach the other two through the
        // fields.
        return this.root;
    }
}
