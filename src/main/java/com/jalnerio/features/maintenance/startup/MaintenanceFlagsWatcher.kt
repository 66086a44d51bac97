/*
 * Startup component: initialize registers it for every activity's lifecycle callbacks and starts a
 * coroutine that watches the maintenance flags using the default startup flags. Koin supplies the
 * repository and the Application lazily, on first use inside initialize. Only the created and
 * destroyed callbacks change state, through one boolean.
 */
package com.jalnerio.features.maintenance.startup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalnerio.features.maintenance.MaintenanceActivity
import flags.MaintenanceFlagsRepository
import flags.StartupFlags
import global.currentSplash
import kotlinx.coroutines.launch
import org.koin.core.component.get
import provider.SplashOwner
import splash.Splash
import app.startup2.Component

/**
 * Tracks whether [MaintenanceActivity] is currently created and starts watching the
 * maintenance flags in the process lifecycle scope.
 */
internal class MaintenanceFlagsWatcher : Application.ActivityLifecycleCallbacks, Component, SplashOwner {

    private var isMaintenanceActive = false

    private val flagsRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<MaintenanceFlagsRepository>() }

    private val application by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Application>() }

    private val startupFlags = StartupFlags.DEFAULT

    override val name: String = "MaintenanceFlagsWatcher"

    override fun initialize(context: Context) {
        application.registerActivityLifecycleCallbacks(this)
        val owner = ProcessLifecycleOwner.get()
        owner.lifecycleScope.launch {
            // The coroutine runs in the process lifecycle scope, so it outlives any single
            // activity.
            flagsRepository.watch(owner, startupFlags)
        }
    }

    /**
     * The splash comes from currentSplash rather than from one held by this class.
     */
    override fun getSplash(): Splash = currentSplash()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // This is set on every creation, so creating any other activity after a
        // MaintenanceActivity resets it to false.
        isMaintenanceActive = activity is MaintenanceActivity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MaintenanceActivity) {
            isMaintenanceActive = false
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
