/*
 * Abstract BroadcastReceiver base carrying an AtomicBoolean registered flag that starts false.
 */
package app.receiver;

import android.content.BroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GuardedReceiver extends BroadcastReceiver {
    public final AtomicBoolean registered = new AtomicBoolean(false);
}
