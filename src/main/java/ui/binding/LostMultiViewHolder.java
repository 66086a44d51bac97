package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.ratingbar.StaticRatingView;
import com.jalnerio.features.care.core.orderline.ui.OrderLineCardView;
import com.jalnerio.features.customer.request.ui.dialog.RatingMessageView;
import com.jalnerio.features.diagnostic.tests.notification.result.TestResultNotificationView;

/**
 * Variants 3, 4, 7, 8, 12, 13, 20, 22 and every variant above 23 of the R8-merged binding
 * MultiViewHolder, moved out of it unchanged (their getView cases, the default one, and the
 * variant-4 constructor): no file builds the holder with these variants, so they are kept out of the
 * build.
 */
public final class LostMultiViewHolder {
    public final int variant;
    public final View view;
    public final View view2;

    /**
     * The TextView is not stored here.
     */
    public LostMultiViewHolder(RatingMessageView view, StaticRatingView ratingView, TextView textView) {
        this.variant = 4;
        this.view = view;
        this.view2 = ratingView;
    }

    public final View getView() {
        switch (this.variant) {
            case 3:
                return (RevolveButtonView) this.view;
            case 4:
                return (RatingMessageView) this.view;
            case 7:
                return (ConstraintLayout) this.view;
            case 8:
                return (TestResultNotificationView) this.view;
            case 12:
                return (LinearLayout) this.view;
            case 13:
                return (ConstraintLayout) this.view;
            case 20:
                return (OrderLineCardView) this.view;
            case 22:
                return (ConstraintLayout) this.view;
            default:
                return (ConstraintLayout) this.view;
        }
    }
}
