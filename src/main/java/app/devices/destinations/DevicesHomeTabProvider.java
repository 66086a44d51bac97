/*
 * Describes a navigation destination that shows the devices home fragment, with each getter
 * returning a fixed answer: an empty category set, no restriction, no new task, the default launch
 * mode and the default route context from AuthIntentReader.
 */
package app.devices.destinations;

import app.auth4.AuthTokenStore;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import launchmode.LaunchModesKt;
import app.auth.AuthIntentReader;

import com.jalnerio.features.devices.ui.details.DevicesHomeFragment;

import java.util.HashSet;

public final class DevicesHomeTabProvider implements AuthTokenStore {
    @Override
    public HashSet getCategories() {
        return new HashSet();
    }

    @Override
    public boolean isRestricted() {
        return false;
    }

    @Override
    public Object getPayload() {
        // Builds a new fragment on every call, so two calls never share an instance.
        return new DevicesHomeFragment();
    }

    @Override
    public LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override
    public boolean isNewTask() {
        return false;
    }

    @Override
    public NavDirectionContext getRouteType() {
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }
}
