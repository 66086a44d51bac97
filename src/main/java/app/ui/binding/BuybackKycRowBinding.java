/*
 * Holds one container and up to five child views, and answers getView according to a layout
 * variant number. The seven-argument constructor takes the variant from the caller. The typed
 * six-argument constructor, built from a BuybackMySaleKycRowView, fixes the variant at 11.
 * Variants 0 to 10 return the container, cast to the class expected for that variant; any other
 * value returns the row view.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.StickyBar;
import com.jalnerio.features.buyback.mysales.kyc.ui.line.BuybackMySaleKycRowView;
import com.google.android.material.card.MaterialCardView;

public final class BuybackKycRowBinding implements ViewProvider {
    public final int layoutVariant;
    public final View rowView;
    public final View iconView;
    public final View statusView;
    public final ViewGroup container;
    public final View titleView;
    public final View subtitleView;

    /**
     * Views are assigned by position, not by type, so passing them in another order stores them
     * under the wrong names. For variants 0 to 10, viewGroup must be of the class that getView
     * casts it to.
     */
    public BuybackKycRowBinding(ViewGroup viewGroup, View view, View view2, View view3, View view4, View view5, int i) {
        this.layoutVariant = i;
        this.container = viewGroup;
        this.rowView = view;
        this.iconView = view2;
        this.statusView = view3;
        this.titleView = view4;
        this.subtitleView = view5;
    }

    @Override
    public final View getView() {
        // For example, variants 4 and 9 expect a MaterialCardView and variant 8 a StickyBar, while
        // the rest of 0 to 10 expect a ConstraintLayout; a container of another class throws
        // ClassCastException.
        switch (this.layoutVariant) {
            case 0:
                return (ConstraintLayout) this.container;
            case 1:
                return (ConstraintLayout) this.container;
            case 2:
                return (ConstraintLayout) this.container;
            case 3:
                return (ConstraintLayout) this.container;
            case 4:
                return (MaterialCardView) this.container;
            case 5:
                return (ConstraintLayout) this.container;
            case 6:
                return (ConstraintLayout) this.container;
            case 7:
                return (ConstraintLayout) this.container;
            case 8:
                return (StickyBar) this.container;
            case 9:
                return (MaterialCardView) this.container;
            case 10:
                return (ConstraintLayout) this.container;
            default:
                // Reached by variant 11 from the typed constructor and by any other unlisted
                // number; rowView must then be a BuybackMySaleKycRowView or the cast fails.
                return (BuybackMySaleKycRowView) this.rowView;
        }
    }

    public BuybackKycRowBinding(BuybackMySaleKycRowView buybackMySaleKycRowView, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        // Fixed at 11 so getView takes the default branch and returns the row view rather than the
        // container.
        this.layoutVariant = 11;
        this.rowView = buybackMySaleKycRowView;
        this.iconView = imageView;
        this.statusView = imageView2;
        this.container = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
