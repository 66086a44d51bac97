/*
 * Navigation source for the delivery estimation info dialog: each getPayload call builds a new
 * DeliveryEstimationInfoDialogFragment. The other members report an empty category set, no
 * restriction, the default launch mode, no new task and the default route context from
 * AuthIntentReader.
 */
package cart.navigation;

import app.auth.AuthIntentReader;
import app.content3.ContentSource;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import launchmode.LaunchModesKt;

import com.jalnerio.features.ecommerce.cart.presentation.deleveryinfo.ui.DeliveryEstimationInfoDialogFragment;

import java.util.HashSet;

public final class DeliveryEstimationInfoDialogFactory implements ContentSource {
    @Override
    public final HashSet getCategories() {
        // Returns a new empty set on each call, so a caller that changes it affects no other
        // caller.
        return new HashSet<>();
    }

    @Override
    public final boolean isRestricted() {
        return false;
    }

    @Override
    public final Object getPayload() {
        DeliveryEstimationInfoDialogFragment.Companion.getClass();
        return new DeliveryEstimationInfoDialogFragment();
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
