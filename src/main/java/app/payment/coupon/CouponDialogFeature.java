package app.payment.coupon;

import app.navigation3.EventNavigation;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import com.jalnerio.payment.coupon.ui.CouponDialog;

import java.util.HashSet;

import app.common.ResultKt;

import app.auth.AuthIntentReader;

/**
 * Navigation entry that opens the coupon dialog with no tags, no single-top behaviour and no login
 * requirement.
 */
public final class CouponDialogFeature implements EventNavigation {
    @Override // app.navigation3.EventNavigation
    public final HashSet getTags() {
        // A fresh empty set on every call, so callers cannot share or mutate a common instance.
        return new HashSet();
    }

    @Override // app.navigation3.EventNavigation
    public final boolean isSingleTop() {
        return false;
    }

    @Override // app.navigation3.EventNavigation
    public final Object createScreen() {
        return new CouponDialog();
    }

    @Override // app.navigation3.EventNavigation
    public final LaunchMode getLaunchMode() {
        return ResultKt.defaultLaunchMode();
    }

    @Override // app.navigation3.EventNavigation
    public final boolean requiresLogin() {
        return false;
    }

    @Override // app.navigation3.EventNavigation
    public final NavDirectionContext getDirectionContext() {
        // Uses the shared default direction context, so no per-launch navigation data is carried.
        return AuthIntentReader.DEFAULT;
    }
}
