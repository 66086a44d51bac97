package buyback.funnel;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import app.auth.AuthIntentReader;
import launchmode.LaunchModesKt;

import com.jalnerio.features.buyback.home.ui.BuybackHomeFragment;

import app.buyback.params.OfferEventN;

import java.util.HashSet;

/**
 * Shows BuybackHomeFragment as a regular screen, in the current task and unrestricted; launch
 * mode, direction and categories are the defaults, as the other tabs' providers give them.
 */
public final class BuybackHomeFeatureProvider implements OfferEventN {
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

    @Override
    public final boolean isRestricted() {
        return false;
    }

    @Override
    public final HashSet getCategories() {
        return new HashSet();
    }

    @Override
    public final Object getPayload() {
        // Returns a new fragment instance on every call; nothing is cached.
        return new BuybackHomeFragment();
    }
}
