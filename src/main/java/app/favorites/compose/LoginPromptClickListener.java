/*
 * Handles clicks on the login prompt's two buttons in LoginPromptFavoritesActivity. Kind 0
 * forwards to the view model's onConfirmClicked, and any other kind to onDismissClicked. The view
 * model is read through the activity's Lazy, so the first click may be what creates it.
 */
package app.favorites.compose;

import android.view.View;

import app.favorites.screen.BaseScreenViewModel;

import kotlin.Lazy;

import com.jalnerio.features.favorites.ui.LoginPromptFavoritesActivity;

public final class LoginPromptClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginPromptFavoritesActivity activity;

    /**
     * One listener is needed per button, told apart only by kind. Each listener keeps the activity
     * for as long as the listener itself is held.
     */
    public LoginPromptClickListener(LoginPromptFavoritesActivity loginPromptFavoritesActivity, int kind) {
        this.kind = kind;
        this.activity = loginPromptFavoritesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        LoginPromptFavoritesActivity loginPromptFavoritesActivity = this.activity;
        switch (i) {
            case 0:
                // Guess: requestCode is the lost name of the Compose compiler's $stable field,
                // which R8's listeners read and discard.
                int i2 = LoginPromptFavoritesActivity.$stable;
                ((BaseScreenViewModel) ((Lazy) loginPromptFavoritesActivity.viewModel).getValue()).onConfirmClicked();
                break;
            default:
                int i3 = LoginPromptFavoritesActivity.$stable;
                ((BaseScreenViewModel) ((Lazy) loginPromptFavoritesActivity.viewModel).getValue()).onDismissClicked();
                break;
        }
    }
}
