/*
 * Holds the views of one product card layout: the root ConstraintLayout, nested header, details
 * and product bindings, a revolve button and a nav bar. All are public final and set once by the
 * constructor. Code typed only against ViewProvider can still attach the whole card through
 * getView.
 */
package app.buyback.ui;

import ui.binding.MultiViewHolder;

import app.header.Handler2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.action.RevolveButtonView;

public final class ProductCardViewBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final Handler2 headerBinding;

    public final app.details.DetailsBinding detailsBinding;

    public final RevolveButtonView revolveButton;

    public final MultiViewHolder productBinding;

    public final AppNavBar navBar;

    public ProductCardViewBinding(ConstraintLayout root, Handler2 headerBinding, app.details.DetailsBinding detailsBinding, RevolveButtonView revolveButton, MultiViewHolder productBinding, AppNavBar navBar) {
        this.root = root;
        this.headerBinding = headerBinding;
        this.detailsBinding = detailsBinding;
        this.revolveButton = revolveButton;
        this.productBinding = productBinding;
        this.navBar = navBar;
    }

    @Override
    public final View getView() {
        // Returns the root rather than a child, so callers get the full card hierarchy in one
        // view.
        return root;
    }
}
