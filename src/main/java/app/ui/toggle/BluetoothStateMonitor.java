package app.ui.toggle;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import app.tasks.DataStoreCore;

import store.StateStore;

/**
 * Watches the Bluetooth adapter for the connectivity test (the FACTORY_BLUETOOTH toggle state):
 * enable() publishes the adapter's current state and starts following its changes, disable() stops
 * following them. It only watches; switching Bluetooth on is WirelessController's job.
 */
public final class BluetoothStateMonitor implements ToggleStateHolder {
    private final Context context;
    private final StateStore state = new StateStore();
    private BroadcastReceiver receiver;

    public BluetoothStateMonitor(Context context) {
        this.context = context;
    }

    /**
     * Maps a BluetoothAdapter state (EXTRA_STATE) to the toggle state; OFF and any unknown value
     * read as DISABLED.
     */
    public static ToggleState mapState(int adapterState) {
        switch (adapterState) {
            case BluetoothAdapter.STATE_TURNING_ON:
                return ToggleState.ENABLING;
            case BluetoothAdapter.STATE_ON:
                return ToggleState.ENABLED;
            case BluetoothAdapter.STATE_TURNING_OFF:
                return ToggleState.DISABLING;
            default:
                return ToggleState.DISABLED;
        }
    }

    @Override
    public StateStore getState() {
        return state;
    }

    @Override
    public void enable() {
        if (receiver != null) {
            return;
        }
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // A device without an adapter reads as switched off.
        state.postValue(mapState(adapter == null ? BluetoothAdapter.STATE_OFF : adapter.getState()));
        receiver = new DataStoreCore(2, this);
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    public void disable() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
