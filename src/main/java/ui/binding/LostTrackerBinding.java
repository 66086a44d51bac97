package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnerio.design.system.widget.ListRowCardView;
import com.jalnerio.design.system.widget.contentdisplay.DigitScrollView;
import com.jalnerio.design.system.widget.statustracker.StatusTracker;
import com.jalnerio.payment.methods.ui.recyclerview.PaymentMethodItemView;

/**
 * Types 0, 1, 2 and 4 of the R8-merged binding TrackerBinding, moved out of it unchanged (their
 * getView cases and the type-0 and type-1 constructors): no file builds the binding with these types
 * (DigitScrollView, StatusTracker, ListRowCardView and PaymentMethodItemView roots), so they are kept
 * out of the build.
 */
public final class LostTrackerBinding {
    public final View view;

    public final int type;

    /**
     * The list is accepted but not kept; only the root is stored.
     */
    public LostTrackerBinding(StatusTracker root, RecyclerView statusTrackingList) {
        this.view =root;
        type = 1;
    }

    /**
     * Only the root is kept, as type 0.
     */
    public LostTrackerBinding(DigitScrollView root, LinearLayout itemViewHolder, DigitScrollView digitsView) {
        this.view = root;
        type = 0;
    }

    public final View getView() {
        switch (type){
            case 0:
                return (DigitScrollView) view;
            case 1:
                return (StatusTracker) view;
            case 2:
                return (ListRowCardView) view;
            case 4:
                return (PaymentMethodItemView) view;
            default:
                throw new IllegalArgumentException("Unknown type " + type);
        }
    }
}
