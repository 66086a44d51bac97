/*
 * View binding for a LinearLayout root that holds a ComposeView and an AppNavBar. getView returns
 * the root, not either child, so callers attach the whole layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.jalnerio.design.system.widget.AppNavBar;

import app.view.ViewProvider;

public final class ComposeNavBarBinding implements ViewProvider {
    public final ComposeView composeView;
    public final AppNavBar navBar;
    public final LinearLayout root;

    /**
     * The arguments map in order to root, composeView and navBar.
     */
    public ComposeNavBarBinding(LinearLayout linearLayout, ComposeView composeView, AppNavBar appNavBar) {
        this.root = linearLayout;
        this.composeView = composeView;
        this.navBar = appNavBar;
    }

    @Override // app.view.ViewProvider
    public final View getView() {
        return this.root;
    }
}
