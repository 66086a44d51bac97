package app.onboarding.ui;

import app.background.PrepaidLabelUiState;
import app.background.ResultCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnerio.features.onboarding.ui.OnboardingActivity;

/**
 * Receives the loaded composition and starts it on the activity's Lottie button without losing
 * progress.
 */
public final class OnboardingAnimationListener
implements ResultCallback {
    public final OnboardingActivity activity;

    public OnboardingAnimationListener(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override
    public final void onResult(Object object) {
        PrepaidLabelUiState prepaidLabelUiState = (PrepaidLabelUiState)object;
        int n = OnboardingActivity.REQUEST_NONE;
        LottieAnimationView animationView = this.activity.getBinding().button;
        float progress = animationView.getProgress();
        animationView.setComposition(prepaidLabelUiState);
        // Progress is kept only when strictly between 0 and 1; exactly 0 or 1, or NaN, restarts
        // from 0 so a finished animation plays again.
        if (!(progress > 0.0f) && !(progress < 1.0f)) {
            progress = 0.0f;
        }
        animationView.setProgress(progress);
        // The play action is recorded before playing.
        animationView.userActionsTaken.add(LottieAnimationView.UserActionTaken.PLAY_OPTION);
        animationView.lottieDrawable.playAnimation();
    }
}
