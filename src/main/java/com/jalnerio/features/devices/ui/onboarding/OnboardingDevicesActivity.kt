/*
 * Shows the devices onboarding screen in Compose from a Koin-provided view model, and hands that
 * same view model instance to screen tracking and to view-event observation.
 */
package com.jalnerio.features.devices.ui.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalnerio.features.base.BaseActivity
import app.consent.ConsentListener
import app.base4.DevicesOnboardingViewModel as OnboardingDevicesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.impressions.ScreenTracker
import viewevents.observeViewEvents

class OnboardingDevicesActivity : BaseActivity(), ConsentListener {

    // The lost devicesonboarding name is app.base4.DevicesOnboardingViewModel, the devices onboarding
    // view model that app/di2's module registers with viewModel { }.
    private val viewModel: OnboardingDevicesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            OnboardingDevicesScreen(viewModel)
        }

        // Tracking and event observation are attached after setContent, both keyed to the view
        // model that the screen renders.
        ScreenTracker.track(this, viewModel)
        observeViewEvents(viewModel)
    }
}
