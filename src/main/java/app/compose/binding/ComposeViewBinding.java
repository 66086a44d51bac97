/*
 * Wraps a single ComposeView as a view binding. That same ComposeView is also the layout root
 * returned by getRoot.
 */
package app.compose.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding implements ViewBinding {
    public final ComposeView composeView;

    public ComposeViewBinding(ComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.composeView;
    }
}
