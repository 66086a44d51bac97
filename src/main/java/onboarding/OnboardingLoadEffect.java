/*
 * Each getter returns a fixed value or delegates to a shared helper, and no state is held.
 * getPayload builds a new ScreenOnBoardingFragment on every call, so a caller that asks twice
 * receives two distinct fragments.
 */
package onboarding;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import app.ui.events.LoadEffect;

import com.jalnerio.features.health.management.diagnosis.onboarding.screen.ScreenOnBoardingFragment;

import app.auth.AuthIntentReader;

import launchmode.LaunchModesKt;

import java.util.HashSet;

/**
 * Navigation entry that opens the diagnosis onboarding screen in the current task, unrestricted.
 */
public final class OnboardingLoadEffect implements LoadEffect {
    @Override
    public final HashSet getCategories() {
        // A fresh empty set is returned each time, so a caller that adds to it affects only its
        // own copy.
        return new HashSet();
    }

    @Override
    public final Object getPayload() {
        return new ScreenOnBoardingFragment();
    }

    @Override
    public final boolean isNewTask() {
        return false;
    }

    @Override
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override
    public final boolean isRestricted() {
        return false;
    }

    @Override
    public final NavDirectionContext getRouteType() {
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }
}
