/*
 * Keeps two remote maintenance flags, chaos and app-update, and forces the maintenance screen
 * while either one is set. Both remote-config flows are merged into one `reasons` stream, which is
 * observed once the process lifecycle is created. Each value updates its flag, is logged, and may
 * open `MaintenanceActivity` through `startActivity`. Activity lifecycle callbacks track whether
 * that screen is present and reopen it when another activity resumes. `events` fires when the last
 * flag clears while the screen is showing.
 */
package com.jalnerio.features.maintenance.domain

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalnerio.features.maintenance.MaintenanceActivity
import hn0.MaintenanceFlagsWatcher
import in0.AnalyticsRouter
import app.logging.util.LogCategories as LogCategory
import kn0.MaintenanceReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import pr0.i
import xs0.RemoteConfig
import kotlin.coroutines.CoroutineContext

internal class MaintenanceFlagsWatcherImpl(
    remoteConfig: RemoteConfig,
    private val application: Application,
) : MaintenanceFlagsWatcher,
    Application.ActivityLifecycleCallbacks,
    CoroutineScope,
    DefaultLifecycleObserver {

    private var chaosFlag: Boolean = false
    private var appUpdateFlag: Boolean = false
    private var inMaintenanceActivity: Boolean = false

    /**
     * Runs on the main thread, like the observer, so the flags are touched from one thread;
     * SupervisorJob keeps one failed emit from cancelling the scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    private val logger = AnalyticsRouter

    override val reasons: Flow<MaintenanceReason> = merge(
        remoteConfig.isMaintenanceModeEnabled()
            .map { isEnabled: Boolean -> MaintenanceReason.Chaos(isEnabled = isEnabled) },
        remoteConfig.isAppUpdateRequired()
            .map { isEnabled: Boolean -> MaintenanceReason.AppUpdate(isEnabled = isEnabled) },
    )
    /**
     * With no replay or buffer, an emit made while nobody collects is lost.
     */
    override val events: MutableSharedFlow<Unit> = MutableSharedFlow()

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // asLiveData delivers on the main thread and only while the process is at least STARTED.
        reasons.asLiveData().observe(ProcessLifecycleOwner.get()) { reason: MaintenanceReason ->
            if (reason is MaintenanceReason.AppUpdate) appUpdateFlag = reason.isEnabled
            if (reason is MaintenanceReason.Chaos) chaosFlag = reason.isEnabled
            // An exhaustive `when`, so a new MaintenanceReason subtype must be given a source
            // label here.
            val source = when (reason) {
                is MaintenanceReason.Chaos -> "chaos"
                is MaintenanceReason.AppUpdate -> "app-update"
            }
            logger.i(
                "Maintenance mode flag set to ${reason.isEnabled} for this reason: '$source'",
                category = LogCategory.MAINTENANCE,
            )
            // No flag is set anymore while the maintenance screen is shown: notify listeners
            if (!chaosFlag && !appUpdateFlag && inMaintenanceActivity) launch { events.emit(Unit) }
            if (reason.isEnabled) startActivity()
        }
    }

    private fun startActivity() {
        // Avoids stacking a second maintenance screen over the one already shown.
        if (inMaintenanceActivity) return
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch {
            var maintenanceActivityStarted = false
            // Defers the launch until the app is in the foreground; the block re-runs on every
            // return to STARTED, so the local flag and the cancel make it launch once.
            ProcessLifecycleOwner.get().lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (!maintenanceActivityStarted) {
                    try {
                        application.startActivity(
                            Intent(
                                application,
                                MaintenanceActivity::class.java,
                            ).apply {
                                // NEW_TASK is needed to start an activity from the application
                                // context, and CLEAR_TASK drops the existing back stack.
                                flags += Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            },
                        )
                    } finally {
                        // Set in `finally`, so a failed start is not retried, though the exception
                        // still propagates.
                        maintenanceActivityStarted = true
                    }
                    // Cancelling the outer coroutine is what ends `repeatOnLifecycle`, which would
                    // otherwise suspend forever.
                    this@launch.cancel()
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // Any activity creation overwrites this, so opening another activity after the maintenance
        // screen resets it to false.
        inMaintenanceActivity = activity is MaintenanceActivity
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        // Reopens the maintenance screen when the user reaches any other activity while a flag is
        // still set.
        if (appUpdateFlag || chaosFlag) {
            if (activity !is MaintenanceActivity) {
                startActivity()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MaintenanceActivity) {
            // Only the maintenance screen's own destruction clears the flag; other activities
            // being destroyed leave it unchanged.
            inMaintenanceActivity = false
        }
    }
}
