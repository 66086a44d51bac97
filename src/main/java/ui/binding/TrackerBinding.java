package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnerio.design.system.widget.ListRowCardView;
import com.jalnerio.design.system.widget.contentdisplay.DigitScrollView;
import com.jalnerio.design.system.widget.contentdisplay.RevolveCategoryCardView;
import com.jalnerio.design.system.widget.statustracker.StatusTracker;
import com.jalnerio.features.care.core.orderline.ui.OrderLineCardView;
import com.jalnerio.payment.methods.ui.recyclerview.PaymentMethodItemView;

import app.view.ViewProvider;

/**
 * Wraps one root view whose concrete class is picked by type; getView casts to that class.
 */
public final class TrackerBinding implements ViewProvider {
    public final View view;

    public final int type;

    /**
     * The caller must pass a type whose cast in getView fits the view. Any value above 5 is read
     * as an OrderLineCardView.
     */
    public TrackerBinding(View view, int type) {
         this.view = view;
         this.type = type;
    }

    /**
     * The list is accepted but not kept; only the root is stored.
     */
    public TrackerBinding(StatusTracker root, RecyclerView statusTrackingList) {
        this.view =root;
        type = 1;
    }

    /**
     * Only the root is kept, as type 0.
     */
    public TrackerBinding(DigitScrollView root, LinearLayout itemViewHolder, DigitScrollView digitsView) {
        this.view = root;
        type = 0;
    }

    @Override
    public final View getView() {
        // A mismatched type and view throws ClassCastException here, not at construction.
        switch (type){
            case 0:
                return (DigitScrollView) view;
            case 1:
                return (StatusTracker) view;
            case 2:
                return (ListRowCardView) view;
            case 3:
                return (RevolveCategoryCardView) view;
            case 4:
                return (PaymentMethodItemView) view;
            case 5:
                return (ImageView) view;
            default:
                return (OrderLineCardView) view;

        }
    }
}
