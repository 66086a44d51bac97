/*
 * Holds the views of a collapsing-toolbar screen: a coordinator layout root, the collapsing
 * toolbar, a spinner, a title, an empty-state item binding, a content binding and the toolbar
 * itself.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalnerio.design.system.widget.loading.RevolveSpinnerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.view.ViewProvider;

import ui.binding.ListItemBinding;
import ui.binding.RendaViaBinding;

public final class ToolbarBinding implements ViewProvider {
    public final RendaViaBinding content;
    public final CoordinatorLayout coordinator;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ListItemBinding emptyState;
    public final Toolbar toolbar;
    public final RevolveSpinnerView spinner;
    public final TextView title;

    /**
     * Arguments arrive in a different order than the fields are declared: the sixth parameter is
     * the content binding and the last is the toolbar.
     */
    public ToolbarBinding(CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbarLayout, RevolveSpinnerView revolveSpinnerView, TextView textView, ListItemBinding listItemBinding, RendaViaBinding rendaViaBinding, Toolbar toolbar) {
        this.coordinator = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.spinner = revolveSpinnerView;
        this.title = textView;
        this.emptyState = listItemBinding;
        this.content = rendaViaBinding;
        this.toolbar = toolbar;
    }

    @Override
    public final View getView() {
        // The coordinator layout is the root, so it is what getView returns.
        return this.coordinator;
    }
}
