/*
 * Binding for a ComposeView hosted in a LinearLayoutCompat; getView returns the container passed
 * as the first constructor argument, which serves as the binding's root.
 */
package viewbindings;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;

import app.view.ViewProvider;

public final class ComposeViewBinding implements ViewProvider {
    
    public final ComposeView composeView;
    public final LinearLayoutCompat container;

    public ComposeViewBinding(LinearLayoutCompat linearLayoutCompat, ComposeView composeView, LinearLayoutCompat linearLayoutCompat2) {
        this.container = linearLayoutCompat;
        this.composeView = composeView;
    }

    @Override
    public final View getView() {
        return this.container;
    }
}
