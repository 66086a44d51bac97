/*
 * Holds a linear layout root and the app nav bar it contains; getView returns the linear layout.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.jalnerio.design.system.widget.AppNavBar;

import app.view.ViewProvider;

public final class NavBarBinding implements ViewProvider {
    public final LinearLayout rootView;
    public final AppNavBar navBar;

    public NavBarBinding(LinearLayout linearLayout, AppNavBar appNavBar) {
        this.rootView = linearLayout;
        this.navBar = appNavBar;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
