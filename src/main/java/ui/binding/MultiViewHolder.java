/*
 * One ViewProvider shared by many item layouts: each instance stores its root view, one extra
 * view, and an int variant recording which layout it came from. getView switches on that variant
 * and casts the root to the type that layout uses, so the variant given at construction must match
 * the root's real class.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerio.design.system.widget.BulletPointParagraph;
import com.jalnerio.design.system.widget.InfoBlockView;
import com.jalnerio.design.system.widget.ListRowCardView;
import com.jalnerio.design.system.widget.file.FileView;
import com.jalnerio.payment.methods.ui.recyclerview.PaymentMethodItemView;
import com.jalnerio.shared.components.favorites.button.FavoriteButton;

import app.view.ViewProvider;
import buyback.mysale.detail.BuybackMySaleDetailView;

public final class MultiViewHolder implements ViewProvider {
    /**
     * Selects the branch in getView; the second constructor fixes it at 0.
     */
    public final int variant;
    public final View view;
    /**
     * getView does not read this field; only view is returned.
     */
    public final View view2;

    /**
     * Stores variant without checking it, so an unknown value only fails later, when getView is
     * called.
     */
    public MultiViewHolder(View view, View view2, int variant) {
        this.variant = variant;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * Builds variant 0, whose root getView casts to ConstraintLayout, and keeps the FileView as
     * view2.
     */
    public MultiViewHolder(ConstraintLayout view, ConstraintLayout layout, FileView fileView) {
        this.variant = 0;
        this.view = view;
        this.view2 = fileView;
    }

    // The root view's type depends on the layout this holder was created for
    @Override
    public final View getView() {
        // The casts check the type only. Variants 3, 4, 7, 8, 12, 13, 20, 22 and any above 23 (built
        // by no file) live in the kept-out part LostMultiViewHolder, outside the build, and throw here.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.view;
            case 1:
                return (ConstraintLayout) this.view;
            case 2:
                return (ConstraintLayout) this.view;
            case 5:
                return (ConstraintLayout) this.view;
            case 6:
                return (PaymentMethodItemView) this.view;
            case 9:
                return (ConstraintLayout) this.view;
            case 10:
                return (InfoBlockView) this.view;
            case 11:
                return (ComposeView) this.view;
            case 14:
                return (ListRowCardView) this.view;
            case 15:
                return (BuybackMySaleDetailView) this.view;
            case 16:
                return (ConstraintLayout) this.view;
            case 17:
                return (BulletPointParagraph) this.view;
            case 18:
                return (LinearLayout) this.view;
            case 19:
                return (RecyclerView) this.view;
            case 21:
                return (RadioButton) this.view;
            case 23:
                return (FavoriteButton) this.view;
            default:
                // Any variant without a case ends here, so a new layout needs its own case above
                // before getView can be called on it.
                throw new IllegalArgumentException("Unknown variant " + variant);
        }
    }
}
