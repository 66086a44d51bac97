/*
 * Turns a sign-up UI state into an Android click listener, so that a click runs the action
 * callback held by that state.
 */
package app.player;

import android.view.View;

import app.model5.SignUpUiState;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final SignUpUiState state;

    public ClickHandler(SignUpUiState signUpUiState, int i) {
        this.kind = i;
        this.state = signUpUiState;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and every other kind both invoke the state's action, so the stored kind does not
        // change what a click does.
        switch (this.kind) {
            case 0:
                this.state.action.invoke();
                return;
            default:
                this.state.action.invoke();
                return;
        }
    }
}
