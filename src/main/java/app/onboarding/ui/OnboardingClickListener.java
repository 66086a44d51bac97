/*
 * Click handler shared by the onboarding activity's two buttons; the id chosen at construction
 * decides which view model action a click triggers.
 */
package app.onboarding.ui;

import android.view.View;

import app.lazy.LazyValue;
import app.onboarding2.BaseViewModel;

import com.jalnerio.features.onboarding.ui.OnboardingActivity;

public final class OnboardingClickListener
implements View.OnClickListener {
    public final int id;
    public final OnboardingActivity activity;

    public OnboardingClickListener(OnboardingActivity onboardingActivity, int n) {
        this.id = n;
        this.activity = onboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 leaves the switch and reports a primary click; every other id reports a secondary
        // click.
        switch (this.id) {
            default: {
                OnboardingActivity onboardingActivity = this.activity;
                int n = OnboardingActivity.REQUEST_NONE;
                ((BaseViewModel)((LazyValue)onboardingActivity.viewModelLazy).getValue()).onSecondaryButtonClicked();
                return;
            }
            case 0: 
        }
        // The view model is taken from the activity's lazy value at click time, not when the
        // listener is created.
        OnboardingActivity onboardingActivity = this.activity;
        int n = OnboardingActivity.REQUEST_NONE;
        ((BaseViewModel)((LazyValue)onboardingActivity.viewModelLazy).getValue()).onPrimaryButtonClicked();
    }
}
