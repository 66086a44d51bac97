/*
 * Single callback whose only state is the activity it reads the view binding from.
 */
package app.onboarding.ui;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.jalnerio.features.onboarding.ui.OnboardingActivity;

/**
 * Receives the loaded composition and starts it on the activity's Lottie animation view without losing
 * progress.
 */
public final class OnboardingAnimationListener
implements LottieListener<LottieComposition> {
    public final OnboardingActivity activity;

    public OnboardingAnimationListener(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override
    public final void onResult(LottieComposition composition) {
        LottieAnimationView animationView = this.activity.getBinding().lottieAnim;
        // Read before the new composition is set, so the old position can be applied again
        // afterwards.
        float progress = animationView.getProgress();
        animationView.setComposition(composition);
        // Only a value strictly between 0 and 1 is kept: 0.4 resumes at 0.4, while 0, 1 or NaN
        // restart from 0.
        if (!(progress > 0.0f) || !(progress < 1.0f)) {
            progress = 0.0f;
        }
        animationView.setProgress(progress);
        animationView.playAnimation();
    }
}
