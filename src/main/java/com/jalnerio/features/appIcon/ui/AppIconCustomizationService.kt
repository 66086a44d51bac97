/*
 * A service that stays running once started and refuses binding. When it is destroyed, it launches
 * an icon collector coroutine on the IO dispatcher in a newly created scope that is not tied to
 * the service's lifetime.
 */
package com.jalnerio.features.appIcon.ui

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.appicon.AppIconServiceCollector
import coroutines.CoroutineLauncher
import app.data.loader.BaseViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.get

public class AppIconCustomizationService : Service() {

    @JvmField
    public val dependency: Lazy<BaseViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BaseViewModel>() }

    public override fun onBind(intent: Intent?): IBinder? = null

    public override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    public override fun onDestroy() {
        // Runs the collector in a fresh scope so it outlives this service
        CoroutineLauncher.launch(
            CoroutineLauncher.createScope(Dispatchers.IO),
            null,
            null,
            AppIconServiceCollector(this, null),
            3,
        )
        super.onDestroy()
    }
}
