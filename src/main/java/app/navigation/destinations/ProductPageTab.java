/*
 * Single shared navigation request for the product page: default launch mode and route context,
 * not a new task, not restricted, no categories.
 */
package app.navigation.destinations;

import app.nav.market.ArrayCopyBase;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import app.nav.context.NavigationRequest;

import app.auth.AuthIntentReader;

import launchmode.LaunchModesKt;

import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment;

import java.util.HashSet;

public final class ProductPageTab extends ArrayCopyBase implements NavigationRequest {
    public static final ProductPageTab INSTANCE = new ProductPageTab();

    @Override
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override
    public final NavDirectionContext getRouteType() {
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }

    @Override
    public final Object getPayload() {
        // A new ProductPageFragment is created on each call, so no fragment is shared between
        // navigations.
        return new ProductPageFragment();
    }

    @Override
    public final boolean isNewTask() {
        return false;
    }

    @Override
    public final boolean isRestricted() {
        return false;
    }

    @Override
    public final HashSet getCategories() {
        // Returns a fresh empty set each time, so changes one caller makes don't reach other
        // callers.
        return new HashSet<>();
    }
}
