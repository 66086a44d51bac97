/*
 * Holder for a view animator layout, its nested error binding and a second animator; getView
 * returns the outer animator as the root.
 */
package bindings;

import android.view.View;
import android.widget.ViewAnimator;

import app.view.ViewProvider;

public final class AnimatorBinding implements ViewProvider {
    public final ErrorBinding content;
    public final ViewAnimator rootView;
    public final ViewAnimator secondaryAnimator;

    public AnimatorBinding(ViewAnimator viewAnimator, ErrorBinding errorBinding, ViewAnimator viewAnimator2) {
        this.rootView = viewAnimator;
        this.content = errorBinding;
        this.secondaryAnimator = viewAnimator2;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
