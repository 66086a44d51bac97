/*
 * Parameterless callback that holds an index and, on invoke(), returns the result of one of thirty
 * no-argument methods spread over the push classes. The targets are grouped by class in index
 * order. They run from an onResume helper of the trampoline activity through the Firebase
 * messaging companion, the Huawei push handler, the notification action utilities and the
 * notification factory, and from 16 on reach the style factory companion. Only the index is
 * stored, so two instances with the same index behave the same way.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class k_2 implements Function0 {
    // Selects which call invoke() makes.
    public final int a;

    /**
     * Indexes 0 to 28 hit explicit cases; nothing checks the range here.
     */
    public k_2(int index) {
        this.a = index;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return NotificationTrampolineActivity$onResume$7.k();
            case 1:
                // Indexes 1 to 3 go to BrazeFirebaseMessagingService.Companion, and 4 and 5 to
                // BrazeHuaweiPushHandler.
                return BrazeFirebaseMessagingService.Companion.d();
            case 2:
                return BrazeFirebaseMessagingService.Companion.k();
            case 3:
                return BrazeFirebaseMessagingService.Companion.j();
            case 4:
                return BrazeHuaweiPushHandler.d();
            case 5:
                return BrazeHuaweiPushHandler.b();
            case 6:
                // Indexes 6 to 12 call BrazeNotificationActionUtils static methods with no
                // arguments.
                return BrazeNotificationActionUtils.i();
            case 7:
                return BrazeNotificationActionUtils.b();
            case 8:
                return BrazeNotificationActionUtils.g();
            case 9:
                return BrazeNotificationActionUtils.c();
            case 10:
                return BrazeNotificationActionUtils.e();
            case 11:
                return BrazeNotificationActionUtils.f();
            case 12:
                return BrazeNotificationActionUtils.d();
            case 13:
                // Index 13 uses the static BrazeNotificationFactory.a rather than a companion
                // method.
                return BrazeNotificationFactory.a();
            case 14:
                return ((BrazeNotificationFactory.Companion) null).b();
            case 15:
                return ((BrazeNotificationFactory.Companion) null).c();
            case 16:
                return ((BrazeNotificationStyleFactory.Companion) null).g();
            case 17:
                return ((BrazeNotificationStyleFactory.Companion) null).e();
            case 18:
                return ((BrazeNotificationStyleFactory.Companion) null).h();
            case 19:
                return ((BrazeNotificationStyleFactory.Companion) null).k();
            case 20:
                return ((BrazeNotificationStyleFactory.Companion) null).q();
            case 21:
                return ((BrazeNotificationStyleFactory.Companion) null).s();
            case 22:
                return ((BrazeNotificationStyleFactory.Companion) null).o();
            case 23:
                return ((BrazeNotificationStyleFactory.Companion) null).j();
            case 24:
                return ((BrazeNotificationStyleFactory.Companion) null).a();
            case 25:
                return ((BrazeNotificationStyleFactory.Companion) null).b();
            case 26:
                return ((BrazeNotificationStyleFactory.Companion) null).m();
            case 27:
                return ((BrazeNotificationStyleFactory.Companion) null).p();
            case 28:
                return ((BrazeNotificationStyleFactory.Companion) null).t();
            // Index 29, and any unmatched index such as -1 or 30, reaches this branch.
            default:
                return ((BrazeNotificationStyleFactory.Companion) null).l();
        }
    }
}
