/*
 * Holds the views of a layout rooted in a view animator: an error binding used as header, a button
 * layout binding, a row binding used as overlay and a second animator. Fields are set once in the
 * constructor, and getView hands back the outer animator.
 */
package bindings;

import android.view.View;
import android.widget.ViewAnimator;

import app.ui.binding.BuybackKycRowBinding;

import app.view.ViewProvider;

public final class AnimatorPagerBinding implements ViewProvider {
    public final ButtonLayoutBinding buttons;
    public final ErrorBinding header;
    public final BuybackKycRowBinding overlay;
    public final ViewAnimator rootView;
    public final ViewAnimator secondaryAnimator;

    public AnimatorPagerBinding(ViewAnimator viewAnimator, ErrorBinding errorBinding, ButtonLayoutBinding buttonLayoutBinding, BuybackKycRowBinding buybackKycRowBinding, ViewAnimator viewAnimator2) {
        this.rootView = viewAnimator;
        this.header = errorBinding;
        this.buttons = buttonLayoutBinding;
        this.overlay = buybackKycRowBinding;
        this.secondaryAnimator = viewAnimator2;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
