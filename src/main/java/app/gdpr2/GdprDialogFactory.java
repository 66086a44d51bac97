package app.gdpr2;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import auth.AuthIntentReader;

import com.jalnerio.features.gdpr.consent.ui.GdprDialogFragment;

import factories.Factories;

import ui.FragmentSpec;

import java.util.HashSet;

/**
 * Fragment spec for the consent dialog; no restored keys, not retained and not cancelable.
 */
public final class GdprDialogFactory implements FragmentSpec {
    public GdprDialogFactory() {
    }

    @Override
    public final HashSet restoredKeys() {
        // Returns a new empty set on each call, so callers may change it freely.
        return new HashSet<>();
    }

    @Override
    public final boolean isRetained() {
        return false;
    }

    @Override
    public final Object createFragment() {
        return new GdprDialogFragment();
    }

    @Override
    public final LaunchMode launchMode() {
        return Factories.defaultLaunchMode();
    }

    @Override
    public final boolean isCancelable() {
        // Always false, so the dialog cannot be dismissed by the user.
        return false;
    }

    @Override
    public final NavDirectionContext navDirectionContext() {
        return AuthIntentReader.instance;
    }
}
