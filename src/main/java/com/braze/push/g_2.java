/*
 * Holds one value typed as Object and casts it at invoke() time to the type the chosen target
 * expects. That type is a broadcast type, a Firebase u_2 message, an action button, a conversation
 * message, a notification channel or a NotificationManagerCompat. Only the chosen case casts the
 * value.
 */
package com.braze.push;

import android.app.NotificationChannel;

import androidx.core.app.NotificationManagerCompat;

import com.braze.models.push.BrazeNotificationPayload;
import com.google.firebase.messaging.u_2;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0 {
    // Selects which call invoke() makes.
    public final int a;
    public final Object b;

    /**
     * The caller must pair each index with a value of the matching type; a mismatch shows up as
     * ClassCastException when invoke() runs, not here.
     */
    public g_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return BrazeNotificationUtils.s0((BrazeNotificationUtils.BrazeNotificationBroadcastType) this.b);
            case 1:
                return BrazeFirebaseMessagingService.Companion.g((u_2) this.b);
            case 2:
                return BrazeNotificationActionUtils.a((BrazeNotificationPayload.ActionButton) this.b);
            case 3:
                return ((BrazeNotificationStyleFactory.Companion) null)
                        .r((BrazeNotificationPayload.ConversationMessage) this.b);
            case 4:
                return BrazeNotificationUtils.B((NotificationChannel) this.b);
            // Index 5 and any value outside 0 to 4 reach this cast, so for those indexes the value
            // must be a NotificationManagerCompat.
            default:
                return BrazePushReceiver.Companion.c((NotificationManagerCompat) this.b);
        }
    }
}
