/*
 * Holds one String and an index, and acts as a no-argument callback that passes the string to one
 * of twenty-two push-related methods, chosen by the index when invoke() runs. Both fields are
 * final, so an instance calls the same target on every invoke.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    // Selects which call invoke() makes.
    public final int a;
    public final String b;

    /**
     * Parameter order is value then index; indexes 0 through 20 reach an explicit case.
     */
    public a_2(String value, int index) {
        this.a = index;
        this.b = value;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 8 go to BrazeFirebaseMessagingService and its companion, 9 and 10 to
        // BrazeNotificationActionUtils, 12 to 18 to BrazeNotificationUtils, and 19, 20 and the
        // default to BrazePushReceiver.Companion.
        switch (this.a) {
            case 0:
                return BrazeFirebaseMessagingService.e(this.b);
            case 1:
                return BrazeFirebaseMessagingService.c(this.b);
            case 2:
                return BrazeFirebaseMessagingService.d(this.b);
            case 3:
                return BrazeFirebaseMessagingService.Companion.l(this.b);
            case 4:
                return BrazeFirebaseMessagingService.Companion.f(this.b);
            case 5:
                return BrazeFirebaseMessagingService.Companion.c(this.b);
            case 6:
                return BrazeFirebaseMessagingService.Companion.i(this.b);
            case 7:
                return BrazeFirebaseMessagingService.Companion.e(this.b);
            case 8:
                return BrazeFirebaseMessagingService.Companion.b(this.b);
            case 9:
                return BrazeNotificationActionUtils.k(this.b);
            case 10:
                return BrazeNotificationActionUtils.j(this.b);
            case 11:
                return ((BrazeNotificationStyleFactory.Companion) null).n(this.b);
            case 12:
                return BrazeNotificationUtils.q0(this.b);
            case 13:
                return BrazeNotificationUtils.M(this.b);
            case 14:
                return BrazeNotificationUtils.Y(this.b);
            case 15:
                return BrazeNotificationUtils.K(this.b);
            case 16:
                return BrazeNotificationUtils.h0(this.b);
            case 17:
                return BrazeNotificationUtils.a0(this.b);
            case 18:
                return BrazeNotificationUtils.j0(this.b);
            case 19:
                return BrazePushReceiver.Companion.f(this.b);
            case 20:
                return BrazePushReceiver.Companion.l(this.b);
            // Index 21, and any value above 20 or below 0, lands here, so an out-of-range index
            // calls p instead of failing.
            default:
                return BrazePushReceiver.Companion.p(this.b);
        }
    }
}
