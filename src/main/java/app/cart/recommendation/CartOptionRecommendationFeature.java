/*
 * Navigation entry for the cart option recommendation screen. It hands out a new
 * CartOptionRecommendationFragment as payload, takes its categories, launch mode and route context
 * from shared default helpers, and reports itself as neither a new task nor restricted.
 */
package app.cart.recommendation;

import app.auth.AuthIntentReader;
import launchmode.LaunchModesKt;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import insurance.params.ActionItem;

import com.jalnerio.features.cart.product.options.recommendation.view.CartOptionRecommendationFragment;

import java.util.HashSet;

public final class CartOptionRecommendationFeature implements ActionItem {

    @Override // insurance.params.ActionItem
    public final HashSet getCategories() {
        return LaunchModesKt.defaultCategories();
    }

    @Override // insurance.params.ActionItem
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override // insurance.params.ActionItem
    public final Object getPayload() {
        // A new fragment is created on every call, so two navigations never share one instance.
        return new CartOptionRecommendationFragment();
    }

    @Override // insurance.params.ActionItem
    public final NavDirectionContext getRouteType() {
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }

    @Override // insurance.params.ActionItem
    public final boolean isNewTask() {
        return false;
    }

    @Override // insurance.params.ActionItem
    public final boolean isRestricted() {
        return false;
    }
}
