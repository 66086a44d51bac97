/*
 * Binds a constraint layout holding a linear button container and negative and positive buttons;
 * bind resolves the three children by id and builds the holder, and getView returns the root.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalnerio.design.system.widget.action.RevolveButtonView;

import app.diagnostic3.IdRes;
import app.view.ViewProvider;

public final class ButtonsBinding implements ViewProvider {
    public final LinearLayout buttonsLayout;
    public final RevolveButtonView negativeButton;
    public final RevolveButtonView positiveButton;
    public final ConstraintLayout rootView;

    public ButtonsBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, RevolveButtonView revolveButtonView, RevolveButtonView revolveButtonView2) {
        this.rootView = constraintLayout;
        this.buttonsLayout = linearLayout;
        this.negativeButton = revolveButtonView;
        this.positiveButton = revolveButtonView2;
    }

    /**
     * Lookups run in the order container, negative, positive; i is set to each id before its
     * lookup, so when one returns null the nested checks fall through with i naming the missing
     * view.
     */
    public static ButtonsBinding bind(View view) {
        int i = IdRes.buttonsLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = IdRes.negativeBtn;
            RevolveButtonView revolveButtonView = (RevolveButtonView) ViewBindings.findChildViewById(view, i);
            if (revolveButtonView != null) {
                i = IdRes.positiveBtn;
                RevolveButtonView revolveButtonView2 = (RevolveButtonView) ViewBindings.findChildViewById(view, i);
                if (revolveButtonView2 != null) {
                    // The root view itself is cast to ConstraintLayout, so a root of another type
                    // fails with ClassCastException rather than the message below.
                    return new ButtonsBinding((ConstraintLayout) view, linearLayout, revolveButtonView, revolveButtonView2);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
