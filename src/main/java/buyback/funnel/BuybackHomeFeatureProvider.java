package buyback.funnel;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import app.support2.UiUtilsKt;

import com.jalnerio.features.buyback.home.ui.BuybackHomeFragment;

import app.buyback.params.OfferEventN;

import java.util.HashSet;

/**
 * Shows BuybackHomeFragment as a regular screen, neither overlay nor dialog; launch mode,
 * direction and tags come from UiUtilsKt defaults.
 */
public final class BuybackHomeFeatureProvider implements OfferEventN {
    @Override
    public final LaunchMode getLaunchMode() {
        return UiUtilsKt.getDefaultConfig();
    }

    @Override
    public final boolean isOverlay() {
        return false;
    }

    @Override
    public final NavDirectionContext getDirectionContext() {
        return UiUtilsKt.getDefaultProvider();
    }

    @Override
    public final boolean isDialog() {
        return false;
    }

    @Override
    public final HashSet getTags() {
        return UiUtilsKt.getDefaultTags();
    }

    @Override
    public final Object createFragment() {
        // Returns a new fragment instance on every call; nothing is cached.
        return new BuybackHomeFragment();
    }
}
