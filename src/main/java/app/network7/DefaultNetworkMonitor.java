/*
 * Ties one request manager to the process-wide connectivity monitor for as long as its owner is
 * started. onStart adds the manager to the monitor's shared queue and registers the network
 * callback. onStop removes it and unregisters the platform callback once nothing is left to
 * notify. Every queue change happens while holding the monitor's lock.
 */
package app.network7;

import connectivity.NetworkRegistration;
import suppliers.ConnectivityManagerProvider;
import callbacks.ConnectivityCallback;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class DefaultNetworkMonitor implements NetworkMonitor {
    public final Context appContext;
    public final com.bumptech.glide.m_2 requestManager;

    public DefaultNetworkMonitor(Context context, com.bumptech.glide.m_2 requestManager2) {
        // The application context is kept so the process-wide monitor never holds on to an
        // Activity.
        this.appContext = context.getApplicationContext();
        this.requestManager = requestManager2;
    }

    @Override
    public void onStart() {
        ConnectivityAwareLoggerFactory connectivityMonitor = ConnectivityAwareLoggerFactory.getInstance(this.appContext);
        com.bumptech.glide.m_2 requestManager2 = this.requestManager;
        synchronized (connectivityMonitor) {
            ((HashSet) connectivityMonitor.queue).add(requestManager2);
            connectivityMonitor.registerNetworkCallback();
        }
    }

    @Override
    public void onStop() {
        ConnectivityAwareLoggerFactory connectivityMonitor = ConnectivityAwareLoggerFactory.getInstance(this.appContext);
        com.bumptech.glide.m_2 requestManager2 = this.requestManager;
        synchronized (connectivityMonitor) {
            ((HashSet) connectivityMonitor.queue).remove(requestManager2);
            // The platform callback is unregistered only when registration is marked active and
            // the queue has just become empty. For example, two managers stopping in turn
            // unregister on the second stop. Clearing the flag lets a later onStart register
            // again.
            if (connectivityMonitor.networkAvailable) {
                if (((HashSet) connectivityMonitor.queue).isEmpty()) {
                    NetworkRegistration registration = (NetworkRegistration) connectivityMonitor.registry;
                    ((ConnectivityManager) ((ConnectivityManagerProvider) registration.connectivityManagerProvider).get()).unregisterNetworkCallback((ConnectivityCallback) registration.networkCallback);
                    connectivityMonitor.networkAvailable = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
    }
}
