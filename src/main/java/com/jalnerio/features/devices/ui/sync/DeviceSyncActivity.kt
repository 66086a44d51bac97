package com.jalnerio.features.devices.ui.sync

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.jalnerio.features.base.BaseActivity
import app.consent.ConsentListener
import app.screen.content.DeviceOnboardingViewModel as MainDeviceSyncViewModel // the welcome page view model (LostFactoryLambda 26 resolves it for this activity)
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.home.impressions.ScreenTracker
import viewevents.observeViewEvents

class DeviceSyncActivity : BaseActivity(), ConsentListener {

    /**
     * The view model receives the launching intent's extras as its parameter, so they must be
     * present when it is first read.
     */
    private val viewModel: MainDeviceSyncViewModel by viewModel { parametersOf(intent.extras) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Transparent light status bar, drawn edge to edge, so the Compose content sits behind the
        // system bars.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))

        setContent {
            DeviceSyncScreen(viewModel)
        }

        ScreenTracker.track(this, viewModel)
        observeViewEvents(viewModel)
        // The close (and the end of the sync, once its details are opened) gives a null result on the
        // view model's navigation, which closes the page.
        finishOnNoResult(viewModel.devicesState)
    }
}
