/*
 * Forwards a connectivity change to every listener held in the shared monitor's queue, on the main
 * thread.
 */
package app.network7;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import com.bumptech.glide.util.Util;

public final class ConnectivityMonitorCallback implements NetworkStateListener {
    public final ConnectivityAwareLoggerFactory factory;

    public ConnectivityMonitorCallback(ConnectivityAwareLoggerFactory connectivityMonitor) {
        this.factory = connectivityMonitor;
    }

    @Override
    public final void onConnectivityChanged(boolean isConnected) {
        Util.assertMainThread();
        ArrayList arrayList;
        ConnectivityAwareLoggerFactory connectivityMonitor = this.factory;
        synchronized (connectivityMonitor) {
            // The copy is taken under the same monitor lock that DefaultNetworkMonitor holds for
            // add and remove. Listeners are then called outside the lock, so a listener can
            // register or unregister itself without deadlock or concurrent modification.
            arrayList = new ArrayList((HashSet) connectivityMonitor.queue);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((NetworkStateListener) it.next()).onConnectivityChanged(isConnected);
        }
    }
}
