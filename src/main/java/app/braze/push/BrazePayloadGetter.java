/*
 * Deferred lookup that, when invoked, calls one of seven BrazeNotificationPayload companion
 * methods with the stored bundle and key and returns the result. The id fixed at construction
 * picks the method, so one class serves several lookups over the same notification bundle. Nothing
 * is read from the bundle until invoke runs.
 */
package app.braze.push;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class BrazePayloadGetter
implements Function0 {
    public final int id;
    public final String key;
    public final Bundle bundle;

    /**
     * The constructor takes the bundle before the key, while the fields declare the key first.
     */
    public BrazePayloadGetter(int n, Bundle bundle, String string) {
        this.id = n;
        this.key = string;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        // Ids 1 to 6 each map to their own method. Id 0 leaves the switch and reaches the final
        // call. Any other id, negative or above 6, takes the default branch: for example, id 4
        // calls f and id 9 calls b.
        switch (this.id) {
            default: {
                BrazeNotificationPayload.Companion companion = BrazeNotificationPayload.Companion;
                Bundle bundle = this.bundle;
                String string = this.key;
                return companion.b(bundle, string);
            }
            case 6: {
                BrazeNotificationPayload.Companion companion = BrazeNotificationPayload.Companion;
                Bundle bundle = this.bundle;
                String string = this.key;
                return companion.a(bundle, string);
            }
            case 5: {
                BrazeNotificationPayload.Companion companion = BrazeNotificationPayload.Companion;
                Bundle bundle = this.bundle;
                String string = this.key;
                return companion.i(bundle, string);
            }
            case 4: {
                BrazeNotificationPayload.Companion companion = BrazeNotificationPayload.Companion;
                Bundle bundle = this.bundle;
                String string = this.key;
                return companion.f(bundle, string);
            }
            case 3: {
                BrazeNotificationPayload.Companion companion = BrazeNotificationPayload.Companion;
                Bundle bundle = this.bundle;
                String string = this.key;
                return companion.d(bundle, string);
            }
            case 2: {
                BrazeNotificationPayload.Companion companion = BrazeNotificationPayload.Companion;
                Bundle bundle = this.bundle;
                String string = this.key;
                return companion.c(bundle, string);
            }
            case 1: {
                BrazeNotificationPayload.Companion companion = BrazeNotificationPayload.Companion;
                Bundle bundle = this.bundle;
                String string = this.key;
                return companion.j(bundle, string);
            }
            case 0: 
        }
        // Reached only for id 0.
        BrazeNotificationPayload.Companion companion = BrazeNotificationPayload.Companion;
        Bundle bundle = this.bundle;
        String string = this.key;
        return companion.g(bundle, string);
    }
}
