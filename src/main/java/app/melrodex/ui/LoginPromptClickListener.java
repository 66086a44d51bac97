/*
 * One click listener serves the login prompt activity, and kind chooses which view model action a
 * click triggers.
 */
package app.melrodex.ui;

import android.view.View;

import app.pricedrop.LoginPromptBaseViewModel;

import com.jalnerio.features.melrodex.ui.LoginPromptMelroDexActivity;

import kotlin.Lazy;

public final class LoginPromptClickListener implements View.OnClickListener {

    /**
     * A value of 0 calls getSavedStateHandle on the view model, and any other value calls
     * onDecline.
     */
    public final int kind;
    public final LoginPromptMelroDexActivity activity;

    public LoginPromptClickListener(LoginPromptMelroDexActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginPromptMelroDexActivity loginPromptMelroDexActivity = this.activity;
        // Both branches go through the activity's Lazy, so the view model is created on the first
        // click if nothing resolved it earlier.
        switch (this.kind) {
            case 0:
                int requestCode = LoginPromptMelroDexActivity.REQUEST_NONE;
                ((LoginPromptBaseViewModel) ((Lazy) loginPromptMelroDexActivity.viewModelLazy).getValue()).getSavedStateHandle();
                return;
            default:
                int declineRequestCode = LoginPromptMelroDexActivity.REQUEST_NONE;
                ((LoginPromptBaseViewModel) ((Lazy) loginPromptMelroDexActivity.viewModelLazy).getValue()).onDecline();
                return;
        }
    }
}
