/*
 * Wraps a single view with an int type, and getView casts the view to the class that type expects
 * before returning it. The type therefore fixes what class the wrapped view must be.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.jalnerio.design.system.widget.contentdisplay.RevolveCategoryCardView;
import com.jalnerio.features.care.core.orderline.ui.OrderLineCardView;

import app.view.ViewProvider;

public final class TrackerBinding implements ViewProvider {
    public final View view;

    public final int type;

    /**
     * Neither value is checked here. Type 3 needs a category card, 5 an ImageView, and 6 and up or
     * negative an order line card, or getView throws ClassCastException.
     */
    public TrackerBinding(View view, int type) {
         this.view = view;
         this.type = type;
    }

    @Override
    public final View getView() {
        switch (type){
            case 0:
            case 1:
            case 2:
            case 4:
                // Types 0, 1, 2 and 4 (built by no file) live in the kept-out part LostTrackerBinding,
                // outside the build.
                throw new IllegalArgumentException("Unknown type " + type);
            case 3:
                return (RevolveCategoryCardView) view;
            case 5:
                return (ImageView) view;
            default:
                return (OrderLineCardView) view;

        }
    }
}
