/*
 * No-argument callback that keeps only an index and, on invoke(), returns the result of one of
 * thirty parameterless methods. Indexes 0 to 25 go to BrazeNotificationUtils. Indexes 26 onward go
 * to BrazePushReceiver.Companion, the last of them through the default branch. The index field is
 * final, so each instance calls one fixed target on every invoke.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0 {
    // Selects which call invoke() makes.
    public final int a;

    /**
     * Explicit indexes run from 0 to 28; values outside that range are not rejected and fall to
     * the default.
     */
    public i_2(int index) {
        this.a = index;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return BrazeNotificationUtils.d0();
            case 1:
                return BrazeNotificationUtils.k();
            case 2:
                return BrazeNotificationUtils.i0();
            case 3:
                return BrazeNotificationUtils.R();
            case 4:
                return BrazeNotificationUtils.k0();
            case 5:
                return BrazeNotificationUtils.P();
            case 6:
                return BrazeNotificationUtils.j();
            case 7:
                return BrazeNotificationUtils.g0();
            case 8:
                return BrazeNotificationUtils.r0();
            case 9:
                return BrazeNotificationUtils.w();
            case 10:
                return BrazeNotificationUtils.G();
            case 11:
                return BrazeNotificationUtils.u();
            case 12:
                return BrazeNotificationUtils.l0();
            case 13:
                return BrazeNotificationUtils.a();
            case 14:
                return BrazeNotificationUtils.F();
            case 15:
                return BrazeNotificationUtils.p();
            case 16:
                return BrazeNotificationUtils.H();
            case 17:
                return BrazeNotificationUtils.n0();
            case 18:
                return BrazeNotificationUtils.q();
            case 19:
                return BrazeNotificationUtils.O();
            case 20:
                return BrazeNotificationUtils.e0();
            case 21:
                return BrazeNotificationUtils.o();
            case 22:
                return BrazeNotificationUtils.C();
            case 23:
                return BrazeNotificationUtils.e();
            case 24:
                return BrazeNotificationUtils.z();
            case 25:
                return BrazeNotificationUtils.n();
            case 26:
                // Indexes 26 to 28 switch from BrazeNotificationUtils to the push receiver
                // companion.
                return BrazePushReceiver.Companion.k();
            case 27:
                return BrazePushReceiver.Companion.i();
            case 28:
                return BrazePushReceiver.Companion.m();
            // Index 29, and every unmatched index such as 30 or -1, calls
            // BrazePushReceiver.Companion.o.
            default:
                return BrazePushReceiver.Companion.o();
        }
    }
}
