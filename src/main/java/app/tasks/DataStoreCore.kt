package app.tasks

import app.analytics.AppComponentData
import app.flags4.FeatureFlags
import app.device.brightness.ScreenStateMonitor
import app.common.LogTags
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

    /**
     * Same as the primary constructor. The flag is never read.
     */
    constructor(target: Any?, flag: Boolean, type: Int) {
        this.type = type
        this.target = target
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            0 -> {
                (target as DataState).refresh()
            }

            1 -> {
                val appComponentData = target as AppComponentData
                if (intent == null) {
                    // Every rejection path makes sure the logger is initialized before writing a
                    // warning.
                    AppComponentData.ensureInitialized(appComponentData.logger)
                    appComponentData.logger.warning.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        AppComponentData.ensureInitialized(appComponentData.logger)
                        appComponentData.logger.warning.log("App receiver called with null action")
                    } else if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        AppComponentData.ensureInitialized(appComponentData.logger)
                        appComponentData.logger.warning.log("App receiver called with unknown action")
                    } else {
                        n4_2.a()
                        // Even for the accepted action, the task is posted only when the TRIGGERS
                        // feature flag is enabled.
                        if (appComponentData.config.isEnabled(
                                null,
                                FeatureFlags.TRIGGERS
                            )
                        ) {
                            AppComponentData.ensureInitialized(appComponentData.logger)
                            appComponentData.logger.verbose.log("App receiver notified triggers are available")
                            AppComponentData.ensureInitialized(appComponentData.scheduler)
                            val task = TriggerCheckTask()
                            task.component = appComponentData
                            appComponentData.scheduler.post(task)
                        }
                    }
                }
            }

            // A missing state extra is read as 10 before mapping.
            2 -> {
                (target as BluetoothStateMonitor).state.update(BluetoothStateMonitor.mapState(intent!!.getIntExtra("android.bluetooth.adapter.extra.STATE", 10)))
            }

            // Branches 3, 4 and 6 dereference the intent with !!, so they need a non-null intent.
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

            // This is a one-shot receiver. Once sync starts, it unregisters from the same
            // application context that register() used and clears target. Any late broadcast then
            // fails the null check. While a() is false it stays registered.
            5 -> {
                val syncTask = target as com.google.firebase.messaging.z_2?
                if (syncTask != null && syncTask.a()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val task = target as com.google.firebase.messaging.z_2
                    task.c.enqueueTaskWithDelaySeconds(task, 0L)
                    (target as com.google.firebase.messaging.z_2).c.getApplicationContext().unregisterReceiver(this)
                    target = null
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

            // The result depends on the connection type and, for the first group, also on its
            // subtype. No manager or a SecurityException gives 0, and no connected network gives
            // 1.
            7 -> {
                val systemService: ConnectivityManager? = context.getSystemService("connectivity") as ConnectivityManager?
                var networkType: Int
                if (systemService != null) {
                    try {
                        val networkInfo: NetworkInfo? = systemService.getActiveNetworkInfo()
                        networkType = if (networkInfo == null || !networkInfo.isConnected) {
                            1
                        } else {
                            when (networkInfo.getType()) {
                                0, 4, 5 -> {
                                    when (networkInfo.getSubtype()) {
                                        1, 2 -> 3
                                        3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                        13 -> 5
                                        18 -> 2
                                        20 -> if (DeviceInfo.SDK_INT >= 29) 9 else 0
                                        else -> 6
                                    }
                                }

                                1 -> 2
                                6 -> 5
                                9 -> 7
                                else -> 8
                            }
                        }
                    } catch (e: SecurityException) {
                        networkType = 0
                    }
                } else {
                    networkType = 0
                }
                // Every result except 5 on SDK 31+ is reported at once. That case goes through a
                // DisplayInfoCallback for the tracker, registered and then unregistered right
                // away.
                if (DeviceInfo.SDK_INT < 31 || networkType != 5) {
                    NetworkTypeTracker.updateNetworkType(target as NetworkTypeTracker, networkType)
                    return
                }
                try {
                    val telephonyManager = context.getSystemService("phone") as TelephonyManager

                    val callBack = DisplayInfoCallback(target as NetworkTypeTracker)
                    telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callBack)
                    telephonyManager.unregisterTelephonyCallback(callBack)
                } catch (exception: RuntimeException) {
                    NetworkTypeTracker.updateNetworkType(target as NetworkTypeTracker, 5)
                }
            }

            else -> {
                // A sticky broadcast replayed during registration is skipped, so only later
                // changes are forwarded.
                if (!isInitialStickyBroadcast) {
                    val receiver = target as M1_2
                    receiver.a(AudioSupport.fromIntent(context, intent, receiver.j as PlaybackAttributes?, receiver.i as OutputDevice?))
                }
            }
        }
    }

    fun register() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (target as com.google.firebase.messaging.z_2).c.getApplicationContext().registerReceiver(this, filter)
    }
}
