/*
 * Click listener that, on each click, invokes the action returned by getCtaAction on the
 * HighlightUiState it holds.
 */
package ui.listener;

import android.view.View;

import app.model5.HighlightUiState;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final HighlightUiState target;

    public ClickDispatcher(HighlightUiState state, int kind) {
        this.kind = kind;
        this.target = state;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and the default branch run the same call, so the value of kind never changes what
        // a click does.
        switch (this.kind) {
            default:
                this.target.getCtaAction().invoke();
                return;
            case 0:
                this.target.getCtaAction().invoke();
        }
    }
}
