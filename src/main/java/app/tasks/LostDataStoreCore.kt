package app.tasks

import app.analytics.AppComponentData
import app.analytics.FeatureFlags
import app.device.brightness.ScreenStateMonitor
import app.logging.LogTags
import app.logging.util.BaseLogger
import app.ui.toggle.BluetoothStateMonitor
import app.ui.toggle.NetworkStateMonitor
import audio.AudioSupport
import audio.OutputDevice
import media.PlaybackAttributes
import platform.DeviceInfo
import platform.DisplayInfoCallback
import platform.NetworkTypeTracker
import store.StateStore
import system.dialog.SystemDialogWatcher
import com.jalnerio.features.diagnostic.tests.testsuites.physicalbuttons.ui.TeltaTiaTestFragment
import com.google.android.gms.internal.measurement.M1_2
import com.google.android.gms.internal.measurement.n4_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.Log

/**
 * Kinds 4 and 6 of the R8-merged receiver group app.tasks.DataStoreCore (diagnostic system-dialog and
 * screen state receivers), moved out unchanged: no file constructs them (kept there: 0, the auto night
 * mode receiver of DataState, and 2 and 3, the Bluetooth and Wi-Fi monitors' receivers). Kept out of
 * the build. Kind 4 is built again (SystemDialogWatcher.register constructs it), there reaching the
 * screen through SystemDialogListener; its body here is the first commit's.
 */
class LostDataStoreCore : BroadcastReceiver {
    val type: Int
    var target: Any?

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            // Branches 4 and 6 dereference the intent with !!, so they need a non-null intent.
            4 -> {
                val stringExtra = intent!!.getStringExtra("reason")
                BaseLogger.log(
                    LogTags.DIAGNOSTIC,
                    "action:${intent.action}, reason:$stringExtra",
                    null,
                    null,
                    6
                )
                // Only a "homekey" reason reaches the listener, as key code 3. Without a listener
                // the event is only logged.
                val isHomeKey = stringExtra == "homekey"
                val systemDialogWatcher = target as SystemDialogWatcher
                if (isHomeKey) {
                    val listener = systemDialogWatcher.listener
                    if (listener != null) {
                        (listener as TeltaTiaTestFragment).viewModel.onKeyPressed(3)
                    }
                } else {
                    stringExtra == "recentapps"
                }
            }

            6 -> {
                BaseLogger.log(LogTags.DIAGNOSTIC, "Screen state changed", null, null, 6)
                val monitor = target as ScreenStateMonitor
                val state = monitor.state
                // Any action other than SCREEN_OFF is treated as screen on.
                val screenOff = intent!!.action == "android.intent.action.SCREEN_OFF"
                state.updateState(null, screenOff)
            }
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }
}
