// Stand-in for a firebase-messaging class whose real name was lost (G_2): the completion listener's
// body that reports the handled message Intent. firebase-messaging is not served here: it does nothing.
package com.google.firebase.messaging;

import android.content.Intent;

public final class G_2 {
    public static void b(Intent intent) {
    }
}
