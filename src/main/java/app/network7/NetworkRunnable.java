/*
 * Posted work that applies a new connectivity value to a NetworkRegistration on the main thread.
 */
package app.network7;

import callbacks.ConnectivityCallback;
import connectivity.NetworkRegistration;
import util.Helpers;

public final class NetworkRunnable implements Runnable {
    public final ConnectivityCallback callback;
    public final boolean isConnected;

    public NetworkRunnable(ConnectivityCallback networkCallback, boolean z) {
        this.callback = networkCallback;
        this.isConnected = z;
    }

    @Override
    public final void run() {
        ConnectivityCallback callback = this.callback;
        Helpers.assertMainThread();
        NetworkRegistration registration = (NetworkRegistration) callback.registration;
        // The old value is read before the overwrite. For example, false then true notifies the
        // listener, while true then true only stores the value.
        boolean wasConnected = registration.isConnected;
        boolean isConnected = this.isConnected;
        registration.isConnected = isConnected;
        // Listeners are only told when the state really changed.
        if (wasConnected != isConnected) {
            ((ConnectivityMonitorCallback) registration.listener).onConnectivityChanged(isConnected);
        }
    }
}
