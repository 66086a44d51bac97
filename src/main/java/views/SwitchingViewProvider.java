/*
 * Exposes a single constraint layout as its view. kind is 1 by default or takes the value passed
 * to the second constructor, but every branch of getView returns the same layout.
 */
package views;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.AppNavBar;

public final class SwitchingViewProvider implements ViewProvider {
    public final ConstraintLayout layout;
    // selects which layout variant this binding wraps
    public final int kind;

    public SwitchingViewProvider(ConstraintLayout constraintLayout) {
        kind = 1;
        layout = constraintLayout;
    }

    public SwitchingViewProvider(ConstraintLayout constraintLayout, AppNavBar appNavBar, int i) {
        kind = i;
        layout = constraintLayout;
    }

    @Override
    public final View getView() {
        // All three branches return layout, so kind has no effect on the result here.
        switch (this.kind) {
            case 0:
                return layout;
            case 1:
                return layout;
            default:
                return layout;
        }
    }
}
