/*
 * View binding for a ConstraintLayout root that holds title and subtitle TextViews.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewProvider;

public final class TwoTextBinding implements ViewProvider {
    // Identifies which layout this binding was inflated from.
    public final int variant;
    public final ConstraintLayout root;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The int comes last but is stored as variant; the first TextView becomes title and the second
     * becomes subtitle.
     */
    public TwoTextBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, int i) {
        this.variant = i;
        this.root = constraintLayout;
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override // app.view.ViewProvider
    public final View getView() {
        // Both branches return root, so variant 0, 1 or any other value yields the same view.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
