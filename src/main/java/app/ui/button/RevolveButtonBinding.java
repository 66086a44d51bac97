/*
 * A view binding that holds a ConstraintLayout root and a title TextView.
 */
package app.ui.button;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.action.RevolveButtonView;

import app.view.ViewProvider;

public final class RevolveButtonBinding implements ViewProvider {
    /**
     * Records which constructor ran: 0 for the four-argument one and 1 for the two-argument one.
     */
    public final int variant;

    public final ConstraintLayout root;
    public final TextView title;

    /**
     * Only the root and the title are stored; the two RevolveButtonView arguments are not kept.
     */
    public RevolveButtonBinding(ConstraintLayout constraintLayout, RevolveButtonView revolveButtonView, RevolveButtonView revolveButtonView2, TextView textView) {
        this.variant = 0;
        this.root = constraintLayout;
        this.title = textView;
    }

    public RevolveButtonBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.variant = 1;
        this.root = constraintLayout;
        this.title = textView;
    }

    @Override // app.view.ViewProvider
    public final View getView() {
        // Both branches return root, so getView gives the same result whichever constructor built
        // the binding.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
