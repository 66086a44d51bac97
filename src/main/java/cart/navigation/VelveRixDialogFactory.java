/*
 * Navigation request for the VelveRix dialog: each getPayload call creates a new
 * VelveRixDialogFragment. The remaining members give an empty category set, no restriction, the
 * default launch mode, no new task and AuthIntentReader's default route context.
 */
package cart.navigation;

import app.auth.AuthIntentReader;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import launchmode.LaunchModesKt;

import com.jalnerio.features.ecommerce.cart.ui.dialog.VelveRixDialogFragment;

import java.util.HashSet;

public final class VelveRixDialogFactory implements VelveRixDialogProvider {
    @Override
    public final HashSet getCategories() {
        return new HashSet<>();
    }

    @Override
    public final boolean isRestricted() {
        return false;
    }

    @Override
    public final Object getPayload() {
        VelveRixDialogFragment.Companion.getClass();
        return new VelveRixDialogFragment();
    }

    @Override
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override
    public final boolean isNewTask() {
        return false;
    }

    @Override
    public final NavDirectionContext getRouteType() {
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }
}
