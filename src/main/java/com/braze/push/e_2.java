/*
 * Argument-free callback that holds only an index and, on each invoke(), returns the result of one
 * of thirty no-argument methods chosen by that index. Cases 0 to 4 go to the notification style
 * factory companion. From 5 on, the default included, every case calls BrazeNotificationUtils.
 * Nothing besides the index is captured, and it is final, so an instance always calls the same
 * target.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    // Selects which call invoke() makes.
    public final int a;

    /**
     * The index is the only state; values 0 to 28 reach an explicit case, and nothing rejects
     * other values.
     */
    public e_2(int index) {
        this.a = index;
    }

    @Override
    public final Object invoke() {
        // The switch reads the final field a, so the target is fixed when the object is built.
        switch (this.a) {
            case 0:
                return ((BrazeNotificationStyleFactory.Companion) null).d();
            case 1:
                return ((BrazeNotificationStyleFactory.Companion) null).u();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).i();
            case 3:
                return ((BrazeNotificationStyleFactory.Companion) null).f();
            case 4:
                return ((BrazeNotificationStyleFactory.Companion) null).c();
            case 5:
                // From here on, every case and the default call static BrazeNotificationUtils
                // methods with no arguments.
                return BrazeNotificationUtils.L();
            case 6:
                return BrazeNotificationUtils.o0();
            case 7:
                return BrazeNotificationUtils.d();
            case 8:
                return BrazeNotificationUtils.y();
            case 9:
                return BrazeNotificationUtils.A();
            case 10:
                return BrazeNotificationUtils.W();
            case 11:
                return BrazeNotificationUtils.t0();
            case 12:
                return BrazeNotificationUtils.f0();
            case 13:
                return BrazeNotificationUtils.X();
            case 14:
                return BrazeNotificationUtils.x();
            case 15:
                return BrazeNotificationUtils.g();
            case 16:
                return BrazeNotificationUtils.s();
            case 17:
                return BrazeNotificationUtils.b();
            case 18:
                return BrazeNotificationUtils.D();
            case 19:
                return BrazeNotificationUtils.E();
            case 20:
                return BrazeNotificationUtils.T();
            case 21:
                return BrazeNotificationUtils.m();
            case 22:
                return BrazeNotificationUtils.I();
            case 23:
                return BrazeNotificationUtils.m0();
            case 24:
                return BrazeNotificationUtils.S();
            case 25:
                return BrazeNotificationUtils.l();
            case 26:
                return BrazeNotificationUtils.Z();
            case 27:
                return BrazeNotificationUtils.b0();
            case 28:
                return BrazeNotificationUtils.v();
            // Index 29, or any value outside 0 to 28 such as -1, calls h, so a wrong index quietly
            // selects h instead of throwing.
            default:
                return BrazeNotificationUtils.h();
        }
    }
}
