package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnerio.design.system.widget.BulletPointParagraph;
import com.jalnerio.design.system.widget.InfoBlockView;
import com.jalnerio.design.system.widget.ListRowCardView;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.file.FileView;
import com.jalnerio.design.system.widget.ratingbar.StaticRatingView;
import com.jalnerio.features.care.core.orderline.ui.OrderLineCardView;
import com.jalnerio.features.customer.request.ui.dialog.RatingMessageView;
import com.jalnerio.features.diagnostic.tests.notification.result.TestResultNotificationView;
import com.jalnerio.payment.methods.ui.recyclerview.PaymentMethodItemView;
import com.jalnerio.shared.components.favorites.button.FavoriteButton;

import app.view.ViewProvider;
import buyback.mysale.detail.BuybackMySaleDetailView;

/**
 * One binding class shared by many layouts; variant tells which layout it holds and sets the type
 * of view that getView returns.
 */
public final class MultiViewHolder implements ViewProvider {
    public final int variant;
    public final View view;
    public final View view2;

    /**
     * variant must match the real type of view, or the cast in getView throws ClassCastException.
     */
    public MultiViewHolder(View view, View view2, int variant) {
        this.variant = variant;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * The TextView is not stored here.
     */
    public MultiViewHolder(RatingMessageView view, StaticRatingView ratingView, TextView textView) {
        this.variant = 4;
        this.view = view;
        this.view2 = ratingView;
    }

    /**
     * The second ConstraintLayout is not stored; view2 holds the FileView.
     */
    public MultiViewHolder(ConstraintLayout view, ConstraintLayout layout, FileView fileView) {
        this.variant = 0;
        this.view = view;
        this.view2 = fileView;
    }

    // The root view's type depends on the layout this holder was created for
    @Override
    public final View getView() {
        // The casts check the type only. Any variant above 23 falls back to ConstraintLayout.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.view;
            case 1:
                return (ConstraintLayout) this.view;
            case 2:
                return (ConstraintLayout) this.view;
            case 3:
                return (RevolveButtonView) this.view;
            case 4:
                return (RatingMessageView) this.view;
            case 5:
                return (ConstraintLayout) this.view;
            case 6:
                return (PaymentMethodItemView) this.view;
            case 7:
                return (ConstraintLayout) this.view;
            case 8:
                return (TestResultNotificationView) this.view;
            case 9:
                return (ConstraintLayout) this.view;
            case 10:
                return (InfoBlockView) this.view;
            case 11:
                return (ComposeView) this.view;
            case 12:
                return (LinearLayout) this.view;
            case 13:
                return (ConstraintLayout) this.view;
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
            case 20:
                return (OrderLineCardView) this.view;
            case 21:
                return (RadioButton) this.view;
            case 22:
                return (ConstraintLayout) this.view;
            case 23:
                return (FavoriteButton) this.view;
            default:
                return (ConstraintLayout) this.view;
        }
    }
}
