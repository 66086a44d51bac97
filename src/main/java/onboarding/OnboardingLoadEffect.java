package onboarding;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import app.ui.events.LoadEffect;

import com.jalnerio.features.health.management.diagnosis.onboarding.screen.ScreenOnBoardingFragment;

import auth.AuthIntentReader;

import runtime.ResultKt;

import java.util.HashSet;

/**
 * Navigation entry that opens the diagnosis onboarding screen as a normal, non-root page.
 */
public final class OnboardingLoadEffect implements LoadEffect {
    @Override
    public final HashSet getTags() {
        // A new empty set on each call, so callers can change it without affecting others.
        return new HashSet();
    }

    @Override
    public final Object createScreen() {
        // A new fragment instance on each call.
        return new ScreenOnBoardingFragment();
    }

    @Override
    public final boolean isModal() {
        return false;
    }

    @Override
    public final LaunchMode getLaunchMode() {
        return ResultKt.defaultLaunchMode();
    }

    @Override
    public final boolean isRoot() {
        return false;
    }

    @Override
    public final NavDirectionContext getDirectionContext() {
        // Uses the default direction context.
        return AuthIntentReader.DEFAULT;
    }
}
