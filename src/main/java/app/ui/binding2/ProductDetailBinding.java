/*
 * View binding whose root ConstraintLayout, kept in group, contains scrolling content, a sticky
 * bar, action controls, a Delivery value and a nested KYC row binding. It only stores references,
 * and getView returns group.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jalnerio.design.system.widget.StickyBar;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView;
import com.jalnerio.shared.components.favorites.button.FavoriteButton;

import app.ui.binding.BuybackKycRowBinding;
import app.view.ViewProvider;

public final class ProductDetailBinding implements ViewProvider {
    public final RevolveButtonView button;
    public final RevolveContentBlockView contentBlock;
    public final Delivery delivery;
    public final FavoriteButton favoriteButton;
    public final ConstraintLayout group;
    public final BuybackKycRowBinding kycRow;
    public final NestedScrollView scrollView;
    public final StickyBar stickyBar;

    /**
     * All eight references are stored exactly as passed. The first argument becomes group, which
     * getView returns. buybackKycRowBinding keeps the nested row as a binding object rather than
     * as a view, so its own views are reached through it.
     */
    public ProductDetailBinding(ConstraintLayout constraintLayout, Delivery delivery, NestedScrollView nestedScrollView, StickyBar stickyBar, RevolveContentBlockView revolveContentBlockView, FavoriteButton favoriteButton, RevolveButtonView revolveButtonView, BuybackKycRowBinding buybackKycRowBinding) {
        this.group = constraintLayout;
        this.delivery = delivery;
        this.scrollView = nestedScrollView;
        this.stickyBar = stickyBar;
        this.contentBlock = revolveContentBlockView;
        this.favoriteButton = favoriteButton;
        this.button = revolveButtonView;
        this.kycRow = buybackKycRowBinding;
    }

    @Override // app.view.ViewProvider
    public final View getView() {
        return this.group;
    }
}
