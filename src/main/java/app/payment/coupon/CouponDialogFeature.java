package app.payment.coupon;

import app.navigation3.EventNavigation;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import com.jalnerio.payment.coupon.ui.CouponDialog;

import java.util.HashSet;

import launchmode.LaunchModesKt;

import app.auth.AuthIntentReader;

/**
 * Navigation entry that opens the coupon dialog with no tags, no single-top behaviour and no login
 * requirement.
 */
public final class CouponDialogFeature implements EventNavigation {
    @Override // app.nav.context.NavigationRequest
    public final HashSet getCategories() {
        // A fresh empty set on every call, so callers cannot share or mutate a common instance.
        return new HashSet();
    }

    @Override // app.nav.context.NavigationRequest
    public final boolean isNewTask() {
        return false;
    }

    @Override // app.nav.context.NavigationRequest
    public final Object getPayload() {
        return new CouponDialog();
    }

    @Override // app.nav.context.NavigationRequest
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override // app.nav.context.NavigationRequest
    public final boolean isRestricted() {
        // Guess: the login flag first read here as requiresLogin is NavigationRequest's
        // isRestricted (and isSingleTop its isNewTask), as in AccountDeletionFeature.
        return false;
    }

    @Override // app.nav.context.NavigationRequest
    public final NavDirectionContext getRouteType() {
        // Uses the shared default direction context, so no per-launch navigation data is carried.
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }
}
