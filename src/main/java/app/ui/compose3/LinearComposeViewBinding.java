/*
 * Pairs a LinearLayout root with a ComposeView. getView hands out the root, so callers reach the
 * ComposeView only through its field.
 */
package app.ui.compose3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import app.view.ViewProvider;

public final class LinearComposeViewBinding implements ViewProvider {

    public final ComposeView composeView;

    public final LinearLayout rootView;

    public LinearComposeViewBinding(LinearLayout linearLayout, ComposeView composeView) {
        this.rootView = linearLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }
}
