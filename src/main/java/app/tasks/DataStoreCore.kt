package app.tasks

import app.logging.util.BaseLogger
import app.logging.util.LogCategories as LogTags
import app.ui.toggle.BluetoothStateMonitor
import app.ui.toggle.NetworkStateMonitor
import store.StateStore
import android.content.BroadcastReceiver
import system.dialog.SystemDialogWatcher
import android.content.Context
import android.content.Intent
import android.view.KeyEvent

/**
 * The type code picks which branch of onReceive runs, and target must be the object that branch
 * casts it to. A mismatched pair fails with ClassCastException on the first broadcast.
 */
class DataStoreCore : BroadcastReceiver {
    val type: Int
    var target: Any?

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            0 -> {
                (target as DataState).refresh()
            }

            // A missing state extra is read as 10 before mapping.
            2 -> {
                (target as BluetoothStateMonitor).state.update(BluetoothStateMonitor.mapState(intent!!.getIntExtra("android.bluetooth.adapter.extra.STATE", 10)))
            }

            // Branch 3 dereferences the intent with !!, so it needs a non-null intent.
            3 -> {
                val action = intent!!.action
                // Other actions matched by the filter are ignored here.
                if (action == "android.net.wifi.WIFI_STATE_CHANGED") {
                    // A missing wifi_state extra is read as 4.
                    val wifiState = intent.getIntExtra("wifi_state", 4)
                    BaseLogger.log(
                        LogTags.DIAGNOSTIC,
                        "Wifi State: $wifiState",
                        null,
                        null,
                        6
                    )
                    (((target as NetworkStateMonitor).wifiState) as StateStore).publish(NetworkStateMonitor.mapWifiState(wifiState))
                }
            }
            // The system dialogs closed (SystemDialogWatcher's receiver). Branch 4 dereferences the
            // intent with !!, so it needs a non-null intent.
            4 -> {
                val stringExtra = intent!!.getStringExtra("reason")
                BaseLogger.log(
                    LogTags.DIAGNOSTIC,
                    "action:${intent.action}, reason:$stringExtra",
                    null,
                    null,
                    6
                )
                // Only a "homekey" reason reaches the listener, as KEYCODE_HOME. Without a listener
                // the event is only logged.
                if (stringExtra == "homekey") {
                    (target as SystemDialogWatcher).listener?.onKeyPressed(KeyEvent.KEYCODE_HOME)
                }
            }

            // Kinds no file constructs (diagnostic state receivers, library receivers R8 merged
            // here) were moved to kept-out parts beside this file.
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }
}
