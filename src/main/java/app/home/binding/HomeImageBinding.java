/*
 * Holds the views of a layout whose root is a CoordinatorLayout containing a watermark ImageView
 * and an AppNavBar.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnerio.design.system.widget.AppNavBar;

public final class HomeImageBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppNavBar navBar;
    public final ImageView waterMark;

    /**
     * Arguments come in the order root, image, nav bar, which differs from the order the fields
     * are declared in.
     */
    public HomeImageBinding(CoordinatorLayout coordinatorLayout, ImageView imageView, AppNavBar appNavBar) {
        this.root = coordinatorLayout;
        this.waterMark = imageView;
        this.navBar = appNavBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
