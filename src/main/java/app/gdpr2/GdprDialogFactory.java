package app.gdpr2;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import app.auth.AuthIntentReader;

import com.jalnerio.features.gdpr.consent.ui.GdprDialogFragment;

import launchmode.LaunchModesKt;

import destination.ViewStateMarker;

import java.util.HashSet;

/**
 * Navigation request for the consent dialog; no categories, not opened as a new task and not
 * restricted.
 *
 * Guess: the lost spec type is destination.ViewStateMarker (the type app/di16 registers this
 * definition under); its six members are NavigationRequest's, joined by meaning: categories,
 * new task, payload, launch mode, restricted and route type.
 */
public final class GdprDialogFactory implements ViewStateMarker {
    public GdprDialogFactory() {
    }

    @Override
    public final HashSet getCategories() {
        // Returns a new empty set on each call, so callers may change it freely.
        return new HashSet<>();
    }

    @Override
    public final boolean isNewTask() {
        return false;
    }

    @Override
    public final Object getPayload() {
        return new GdprDialogFragment();
    }

    @Override
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override
    public final boolean isRestricted() {
        // Always false.
        return false;
    }

    @Override
    public final NavDirectionContext getRouteType() {
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }
}
