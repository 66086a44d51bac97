/*
 * Captures an Intent and, on invoke(), passes it to one of six methods chosen by the index, spread
 * across BrazeNotificationUtils, BrazePushReceiver.Companion and NotificationTrampolineActivity.
 */
package com.braze.push;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0 {
    // Selects which call invoke() makes.
    public final int a;
    public final Intent b;

    public h_2(Intent intent, int index) {
        this.a = index;
        this.b = intent;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 go to BrazeNotificationUtils, and 2 to 4 go to the push receiver
        // companion.
        switch (this.a) {
            case 0:
                return BrazeNotificationUtils.Q(this.b);
            case 1:
                return BrazeNotificationUtils.p0(this.b);
            case 2:
                return BrazePushReceiver.Companion.u(this.b);
            case 3:
                return BrazePushReceiver.Companion.n(this.b);
            case 4:
                return BrazePushReceiver.Companion.s(this.b);
            // Index 5, and any index outside 0 to 4, calls NotificationTrampolineActivity.d with
            // the intent.
            default:
                return NotificationTrampolineActivity.d(this.b);
        }
    }
}
