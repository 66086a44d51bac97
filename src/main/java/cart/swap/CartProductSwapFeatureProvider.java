package cart.swap;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import insurance.params.ModelItem;

import com.jalnerio.features.cart.product.options.swap.CartProductSwapOptionFragment;

import app.auth.AuthIntentReader;

import launchmode.LaunchModesKt;

import java.util.HashSet;

/**
 * Opens CartProductSwapOptionFragment as a regular screen, neither overlay nor dialog; launch
 * mode, direction and tags are the navigation defaults (as in CouponDialogFeature): the first
 * commit's calls go to R8's merged holder `app.jalmedex3.ShareTextBuilder`, in no file.
 */
public final class CartProductSwapFeatureProvider implements ModelItem {
    @Override
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    // NavigationRequest has no overlay or dialog flag; these two stay plain getters.
    public final boolean isOverlay() {
        return false;
    }

    @Override
    public final NavDirectionContext getRouteType() {
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }

    public final boolean isDialog() {
        return false;
    }

    @Override
    public final HashSet getCategories() {
        return new HashSet<>();
    }

    @Override
    public final Object getPayload() {
        // Returns a new fragment instance on every call; nothing here is cached.
        return new CartProductSwapOptionFragment();
    }
}
