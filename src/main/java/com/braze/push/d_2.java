/*
 * Captures a notification payload and, on invoke(), passes it to one of three methods picked by
 * the index.
 */
package com.braze.push;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
    // Selects which call invoke() makes.
    public final int a;
    public final BrazeNotificationPayload b;

    public d_2(BrazeNotificationPayload payload, int index) {
        this.a = index;
        this.b = payload;
    }

    @Override
    public final Object invoke() {
        int index = this.a;
        if (index == 0) {
            return ((BrazeNotificationFactory.Companion) null).a(this.b);
        }
        // Index 1 goes to BrazeNotificationUtils.N; index 2, and every value that is neither 0 nor
        // 1, falls through to BrazePushReceiver.Companion.w.
        if (index == 1) {
            return BrazeNotificationUtils.N(this.b);
        }
        return BrazePushReceiver.Companion.w(this.b);
    }
}
