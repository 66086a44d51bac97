// Stand-in for firebase-messaging's FirebaseMessaging (com.google.firebase:firebase-messaging is not
// served here): only the members the app calls. No transport is available, so delivery metrics are
// skipped (getTransportFactory() answers null, as the real one does before Firebase is set up).
package com.google.firebase.messaging;

import com.google.android.datatransport.TransportFactory;

public class FirebaseMessaging {
    public static TransportFactory getTransportFactory() {
        return null;
    }

    /** R8 lambda body of the token task's success listener; nothing to do without the SDK. */
    public static void a(FirebaseMessaging messaging, Void unused) {
    }
}
