package app.compose.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Binding whose root view is the compose view itself.
 */
public final class ComposeViewBinding implements T4.a_2 {
    public final ComposeView composeView;

    public ComposeViewBinding(ComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final View b() {
        return this.composeView;
    }
}
