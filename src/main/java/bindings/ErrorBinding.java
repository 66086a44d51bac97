/*
 * Holder for an error layout with a description text and a retry button. Three constructors set
 * variant to 0, 1 or 2 and differ in parameter order and an extra nav bar argument; bind builds a
 * variant 0 holder from an inflated root, and getView returns the root for every variant.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerio.design.system.widget.AppNavBar;
import com.jalnerio.design.system.widget.action.RevolveButtonView;

import app.diagnostic3.IdRes;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class ErrorBinding implements ViewProvider {
    public final int variant;
    public final TextView description;
    public final ConstraintLayout rootView;
    public final RevolveButtonView retryButton;

    public ErrorBinding(ConstraintLayout constraintLayout, TextView textView, RevolveButtonView revolveButtonView) {
        this.variant = 0;
        this.rootView = constraintLayout;
        this.description = textView;
        this.retryButton = revolveButtonView;
    }

    /**
     * Four children are checked in order: error image, description, retry button and title. The
     * image and title must exist but are not kept; i always carries the id being checked, so the
     * exception names the first missing one.
     */
    public static ErrorBinding bind(View view) {
        int i = IdRes.errorImg;
        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
            i = IdRes.networkErrorDescription;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = IdRes.networkErrorRetryBtn;
                RevolveButtonView revolveButtonView = (RevolveButtonView) ViewBindings.findChildViewById(view, i);
                if (revolveButtonView != null) {
                    i = IdRes.networkErrorTitle;
                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                        // The root is cast to ConstraintLayout, which throws ClassCastException if
                        // the layout root is a different type.
                        return new ErrorBinding((ConstraintLayout) view, textView, revolveButtonView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ErrorBinding(ConstraintLayout constraintLayout, RevolveButtonView revolveButtonView, TextView textView) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.retryButton = revolveButtonView;
        this.description = textView;
    }

    public ErrorBinding(ConstraintLayout constraintLayout, RevolveButtonView revolveButtonView, TextView textView, AppNavBar appNavBar) {
        this.variant = 2;
        this.rootView = constraintLayout;
        this.retryButton = revolveButtonView;
        this.description = textView;
    }

    @Override
    public final View getView() {
        // No case matches, so the variant has no effect on the returned view.
        switch (this.variant) {
        }
        return this.rootView;
    }
}
