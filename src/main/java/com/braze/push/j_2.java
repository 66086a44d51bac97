/*
 * Parameterless callback keyed by an index; on invoke() it returns the result of one of fourteen
 * no-argument methods. Indexes 0 to 7 call BrazePushReceiver.Companion, and 8 onward call
 * NotificationTrampolineActivity static methods.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0 {
    // Selects which call invoke() makes.
    public final int a;

    /**
     * Only the index is stored; values 0 to 12 reach an explicit case.
     */
    public j_2(int index) {
        this.a = index;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return BrazePushReceiver.Companion.a();
            case 1:
                return BrazePushReceiver.Companion.q();
            case 2:
                return BrazePushReceiver.Companion.b();
            case 3:
                return BrazePushReceiver.Companion.v();
            case 4:
                return BrazePushReceiver.Companion.j();
            case 5:
                return BrazePushReceiver.Companion.e();
            case 6:
                return BrazePushReceiver.Companion.t();
            case 7:
                return BrazePushReceiver.Companion.h();
            case 8:
                // From index 8 the targets move to NotificationTrampolineActivity's static
                // methods.
                return NotificationTrampolineActivity.a();
            case 9:
                return NotificationTrampolineActivity.c();
            case 10:
                return NotificationTrampolineActivity.g();
            case 11:
                return NotificationTrampolineActivity.f();
            case 12:
                return NotificationTrampolineActivity.e();
            // Index 13, and any index outside 0 to 12, calls b.
            default:
                return NotificationTrampolineActivity.b();
        }
    }
}
