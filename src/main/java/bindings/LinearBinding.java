/*
 * Holds a linear layout with a single label and a variant number given by the caller.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.ViewProvider;

public final class LinearBinding implements ViewProvider {
    public final int variant;
    public final TextView label;
    public final LinearLayout rootView;

    public LinearBinding(LinearLayout linearLayout, TextView textView, int i) {
        this.variant = i;
        this.rootView = linearLayout;
        this.label = textView;
    }

    @Override
    public final View getView() {
        // With no cases, every variant returns the same linear layout.
        switch (this.variant) {
        }
        return this.rootView;
    }
}
