/*
 * Holds the views of a screen with a scroll view, a content layout and a submit button, and
 * exposes the root constraint layout as its view.
 */
package views;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewProvider;

import com.jalnerio.design.system.widget.action.RevolveButtonView;

public final class RevolveButtonViewProvider implements ViewProvider {
    public final ConstraintLayout root;
    /**
     * The footer is a nested StateViewProvider binding, not a plain view, so its own kind decides
     * which fields it holds.
     */
    public final StateViewProvider footer;
    public final ScrollView scroll;
    public final ConstraintLayout content;
    public final RevolveButtonView submitButton;

    public RevolveButtonViewProvider(ConstraintLayout constraintLayout, StateViewProvider stateViewProvider, ScrollView scrollView, ConstraintLayout constraintLayout2, RevolveButtonView revolveButtonView) {
        this.root = constraintLayout;
        this.footer = stateViewProvider;
        this.scroll = scrollView;
        this.content = constraintLayout2;
        this.submitButton = revolveButtonView;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
