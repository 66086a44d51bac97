/*
 * View binding that pairs a LinearLayout root with its AppNavBar; getView returns the root
 * LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import com.jalnerio.design.system.widget.AppNavBar;

import app.view.ViewProvider;

public final class NavBarBinding implements ViewProvider {
    public final AppNavBar navBar;
    public final LinearLayout root;

    /**
     * The arguments are stored in order, root first and then navBar.
     */
    public NavBarBinding(LinearLayout linearLayout, AppNavBar appNavBar) {
        this.root = linearLayout;
        this.navBar = appNavBar;
    }

    @Override // app.view.ViewProvider
    public final View getView() {
        return this.root;
    }
}
