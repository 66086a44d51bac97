/*
 * Dispatches broadcasts by the type code fixed at construction, casting the untyped target to the
 * object that type expects. Type 1 checks for the measurement triggers action and, when the
 * TRIGGERS flag allows, posts a TriggerCheckTask to the component's scheduler. Type 5 starts one
 * sync, then unregisters itself and drops its target. Type 7 turns the active network into a
 * numeric code and hands it to a NetworkTypeTracker. Any other type forwards audio capabilities
 * built from the intent. register() pairs with type 5, and onReceive later undoes the registration
 * it makes.
 */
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
 * Kinds 1, 5, 7 and the last branch of the R8-merged receiver group app.tasks.DataStoreCore (Firebase
 * measurement triggers receiver, FirebaseMessaging connectivity receiver with register(), ExoPlayer
 * network type observer and audio capabilities receiver) and its secondary constructor, moved out
 * unchanged: no file constructs them or calls register() (kept there: 0, DataState's receiver). Kept out
 * of the build.
 */
class LibraryDataStoreCore : BroadcastReceiver {
    /**
     * Chooses the branch of onReceive and never changes after construction.
     */
    val type: Int
    /**
     * Each branch casts this to the type it expects, so a target of the wrong type fails with
     * ClassCastException on the first broadcast. Type 5 sets it to null after its one sync.
     */
    var target: Any?

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    /**
     * flag is ignored: this builds the same state as the two-argument constructor, with the
     * arguments in a different order.
     */
    constructor(target: Any?, flag: Boolean, type: Int) {
        this.type = type
        this.target = target
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            1 -> {
                val appComponentData = target as AppComponentData
                // A null intent, a null action and any action other than the triggers action each
                // only log a warning, after ensureInitialized runs on the same logger.
                if (intent == null) {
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
                        // The task is posted only when the TRIGGERS flag is on. With the flag off,
                        // a valid action leads to nothing past the n4_2.a() call.
                        if (appComponentData.config.isEnabled(
                                null,
                                FeatureFlags.TRIGGERS
                            )
                        ) {
                            AppComponentData.ensureInitialized(appComponentData.logger)
                            appComponentData.logger.verbose.log("App receiver notified triggers are available")
                            AppComponentData.ensureInitialized(appComponentData.scheduler)
                            // The task is given its component before posting, so it runs against
                            // this same AppComponentData.
                            val task = TriggerCheckTask()
                            task.component = appComponentData
                            appComponentData.scheduler.post(task)
                        }
                    }
                }
            }

            5 -> {
                // The nullable cast makes this branch do nothing once an earlier broadcast has
                // cleared the target. The branch also needs a() to return true.
                val syncTask = target as com.google.firebase.messaging.z_2?
                if (syncTask != null && syncTask.a()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val task = target as com.google.firebase.messaging.z_2
                    // A zero delay queues the sync at once. The receiver is then unregistered from
                    // the application context that register() used, and the target is cleared so
                    // that any later delivery skips the branch.
                    task.c.enqueueTaskWithDelaySeconds(task, 0L)
                    (target as com.google.firebase.messaging.z_2).c.getApplicationContext().unregisterReceiver(this)
                    target = null
                }
            }

            7 -> {
                // Every path below sets networkType. It is 0 when the service is missing or a
                // SecurityException is thrown, 1 when no network is connected, and otherwise a
                // code taken from the connection's type and subtype.
                val systemService: ConnectivityManager? = context.getSystemService("connectivity") as ConnectivityManager?
                var networkType: Int
                if (systemService != null) {
                    try {
                        val networkInfo: NetworkInfo? = systemService.getActiveNetworkInfo()
                        networkType = if (networkInfo == null || !networkInfo.isConnected) {
                            1
                        } else {
                            when (networkInfo.getType()) {
                                // Types 0, 4 and 5 are refined by subtype. For example, subtype 13
                                // gives 5, subtype 20 gives 9 only on SDK 29 or later and 0 below
                                // it, and any unlisted subtype gives 6.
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

                                // The other types map directly: 1 to 2, 6 to 5, 9 to 7, and
                                // anything else to 8.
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
                // Only code 5 on SDK 31 or later goes on to the telephony path. Every other result
                // is reported at once and the method returns.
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
                    // Any RuntimeException from the telephony calls falls back to reporting code
                    // 5, the value already computed.
                    NetworkTypeTracker.updateNetworkType(target as NetworkTypeTracker, 5)
                }
            }

            else -> {
                // Sticky broadcasts replayed at registration are skipped, so only live broadcasts
                // are forwarded. The target's j and i are cast to PlaybackAttributes and
                // OutputDevice for the capabilities lookup.
                if (!isInitialStickyBroadcast) {
                    val receiver = target as M1_2
                    receiver.a(AudioSupport.fromIntent(context, intent, receiver.j as PlaybackAttributes?, receiver.i as OutputDevice?))
                }
            }
        }
    }

    /**
     * Needs a z_2 target that is still set, or the cast fails. It pairs with type 5, which
     * unregisters from the same application context.
     */
    fun register() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (target as com.google.firebase.messaging.z_2).c.getApplicationContext().registerReceiver(this, filter)
    }
}
