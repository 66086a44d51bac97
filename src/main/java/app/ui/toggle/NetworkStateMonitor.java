package app.ui.toggle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.lifecycle.LiveData;

import app.tasks.DataStoreCore;

import store.StateStore;

/**
 * Watches one network for the connectivity tests: type 0 the mobile data (FACTORY_CELLULAR), any
 * other type the Wi-Fi (FACTORY_WIFI). enable() publishes the current state and starts following its
 * changes, disable() stops following them.
 */
public final class NetworkStateMonitor implements ToggleStateHolder {
    private final Context context;
    private final int type;
    private final StateStore state = new StateStore();
    private BroadcastReceiver receiver;

    public NetworkStateMonitor(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Maps a WifiManager state (EXTRA_WIFI_STATE) to the toggle state; an unknown state reads as
     * DISABLED.
     */
    public static ToggleState mapWifiState(int wifiState) {
        switch (wifiState) {
            case WifiManager.WIFI_STATE_DISABLING:
                return ToggleState.DISABLING;
            case WifiManager.WIFI_STATE_ENABLING:
                return ToggleState.ENABLING;
            case WifiManager.WIFI_STATE_ENABLED:
                return ToggleState.ENABLED;
            default:
                return ToggleState.DISABLED;
        }
    }

    @Override
    public LiveData getState() {
        return state;
    }

    /**
     * The same holder as getState(), read by the Wi-Fi receiver (DataStoreCore kind 3).
     */
    public LiveData getWifiState() {
        return state;
    }

    @Override
    public void enable() {
        if (receiver != null) {
            return;
        }
        IntentFilter filter;
        if (type == 0) {
            // Guess: the mobile data switch is read from TelephonyManager.isDataEnabled() and read
            // again on every connectivity change. Without the phone state permission this throws
            // SecurityException, which the caller treats as a missing permission.
            state.postValue(readMobileDataState());
            filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    state.postValue(readMobileDataState());
                }
            };
        } else {
            WifiManager wifiManager = context.getApplicationContext().getSystemService(WifiManager.class);
            state.postValue(mapWifiState(wifiManager == null ? WifiManager.WIFI_STATE_UNKNOWN : wifiManager.getWifiState()));
            filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
            receiver = new DataStoreCore(3, this);
        }
        context.registerReceiver(receiver, filter);
    }

    @Override
    public void disable() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private ToggleState readMobileDataState() {
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        return telephonyManager != null && telephonyManager.isDataEnabled() ? ToggleState.ENABLED : ToggleState.DISABLED;
    }
}
