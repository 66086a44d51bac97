/*
 * Holds the views of a layout whose root is a ConstraintLayout with two RevolveButtonView buttons,
 * a primary and a secondary, so callers reach them as typed fields.
 */
package app.binding.buttons;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnerio.design.system.widget.action.RevolveButtonView;

public final class RevolveButtonsBinding implements ViewBinding {
    public final RevolveButtonView primaryButton;
    public final ConstraintLayout root;
    public final RevolveButtonView secondaryButton;

    /**
     * The constructor takes the root first, then the primary and then the secondary button.
     * Swapping the two buttons would compile but bind them to the wrong fields.
     */
    public RevolveButtonsBinding(ConstraintLayout constraintLayout, RevolveButtonView revolveButtonView, RevolveButtonView revolveButtonView2) {
        this.root = constraintLayout;
        this.primaryButton = revolveButtonView;
        this.secondaryButton = revolveButtonView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
