/*
 * Holds a constraint layout with a primary and a secondary button, plus a variant number recorded
 * at construction.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.action.RevolveButtonView;

import app.view.ViewProvider;

public final class ButtonLayoutBinding implements ViewProvider {
    public final int variant;
    public final RevolveButtonView primaryButton;
    public final RevolveButtonView secondaryButton;
    public final ConstraintLayout rootView;

    public ButtonLayoutBinding(ConstraintLayout constraintLayout, RevolveButtonView revolveButtonView, RevolveButtonView revolveButtonView2, int i) {
        this.variant = i;
        this.rootView = constraintLayout;
        this.primaryButton = revolveButtonView;
        this.secondaryButton = revolveButtonView2;
    }

    @Override
    public final View getView() {
        // The switch on variant has no cases, so every variant returns the same root layout.
        switch (this.variant) {
        }
        return this.rootView;
    }
}
