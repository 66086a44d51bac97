/*
 * Pairs a LinearLayoutCompat with a ComposeView and reports the linear layout as its root view
 * through getView.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;

import app.view.ViewProvider;

public final class ComposeRowBinding implements ViewProvider {
    public final LinearLayoutCompat linearLayout;
    /**
     * Exposed only as a field; getView always returns the linear layout, never this view.
     */
    public final ComposeView composeView;

    public ComposeRowBinding(LinearLayoutCompat linearLayoutCompat, ComposeView composeView) {
        this.linearLayout = linearLayoutCompat;
        this.composeView = composeView;
    }

    @Override
    public final View getView() {
        return this.linearLayout;
    }
}
