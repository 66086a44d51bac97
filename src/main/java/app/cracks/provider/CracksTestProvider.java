/*
 * Describes how to open the cracks diagnosis test screen as a RetryEffect. It never opens in a new
 * task and is always marked restricted. It uses the default navigation context and launch mode,
 * has no categories, and getPayload supplies the CracksTestFragment to show.
 */
package app.cracks.provider;

import app.auth.AuthIntentReader;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import app.ui.events.RetryEffect;

import launchmode.LaunchModesKt;

import com.jalnerio.features.health.management.diagnosis.tests.cracks.CracksTestFragment;

import java.util.HashSet;

public final class CracksTestProvider implements RetryEffect {
    @Override
    public final boolean isNewTask() {
        return false;
    }

    @Override
    public final boolean isRestricted() {
        return true;
    }

    @Override
    public final NavDirectionContext getRouteType() {
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }

    @Override
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override
    public final HashSet getCategories() {
        // A fresh empty set is made on each call, so a caller that adds to it does not change what
        // later calls return.
        return new HashSet();
    }

    /**
     * Each call builds a new fragment; the companion is only touched to force its initialisation.
     */
    @Override
    public final Object getPayload() {
        CracksTestFragment.Companion.getClass();
        return new CracksTestFragment();
    }
}
