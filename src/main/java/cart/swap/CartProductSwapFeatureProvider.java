package cart.swap;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import insurance.params.ModelItem;

import com.jalnerio.features.cart.product.options.swap.CartProductSwapOptionFragment;

import app.jalmedex3.ShareTextBuilder;

import java.util.HashSet;

/**
 * Opens CartProductSwapOptionFragment as a regular screen, neither overlay nor dialog; launch
 * mode, direction and tags come from ShareTextBuilder.
 */
public final class CartProductSwapFeatureProvider implements ModelItem {
    @Override
    public final LaunchMode getLaunchMode() {
        return ShareTextBuilder.getConfig();
    }

    @Override
    public final boolean isOverlay() {
        return false;
    }

    @Override
    public final NavDirectionContext getDirectionContext() {
        return ShareTextBuilder.getDefaultProvider();
    }

    @Override
    public final boolean isDialog() {
        return false;
    }

    @Override
    public final HashSet getTags() {
        return ShareTextBuilder.newHashSet();
    }

    @Override
    public final Object createFragment() {
        // Returns a new fragment instance on every call; nothing here is cached.
        return new CartProductSwapOptionFragment();
    }
}
