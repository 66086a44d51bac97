/*
 * Holds the views of a layout whose root is a CoordinatorLayout containing a HomeSearchInputView
 * for search input and an AppNavBar.
 */
package app.home.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.features.home.ui.widget.HomeSearchInputView;

public final class HomeSearchBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final HomeSearchInputView searchInput;
    public final AppNavBar navBar;

    /**
     * Arguments come in the order root, search input, nav bar, matching the field declaration
     * order.
     */
    public HomeSearchBinding(CoordinatorLayout coordinatorLayout, HomeSearchInputView homeSearchInputView, AppNavBar appNavBar) {
        this.root = coordinatorLayout;
        this.searchInput = homeSearchInputView;
        this.navBar = appNavBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
