/*
 * Navigation sink for the service fee dialog: each getPayload call creates a new
 * ServiceFeeDialogFragment. The other members give an empty category set, no restriction, the
 * default launch mode, no new task and the default route context from AuthIntentReader.
 */
package cart.navigation;

import app.auth.AuthIntentReader;
import app.content3.ContentSink;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import launchmode.LaunchModesKt;

import com.jalnerio.features.ecommerce.cart.presentation.servicefee.ui.ServiceFeeDialogFragment;

import java.util.HashSet;

public final class ServiceFeeDialogFactory implements ContentSink {
    @Override
    public final HashSet getCategories() {
        // Returns a new empty set on each call, so changes by one caller stay local.
        return new HashSet<>();
    }

    @Override
    public final boolean isRestricted() {
        return false;
    }

    @Override
    public final Object getPayload() {
        ServiceFeeDialogFragment.Companion.getClass();
        return new ServiceFeeDialogFragment();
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
