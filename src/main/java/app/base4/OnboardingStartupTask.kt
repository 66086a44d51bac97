/*
 * Handles the onboarding CTA tap: logs the click with isLoggedIn, then uses that same flag to
 * choose between waiting for signup and checking device sync.
 */
package app.base4

import app.analytics.sendEvent
import devices.DevicesOnboardingClickEvent

internal suspend fun startOnboarding(viewModel: DevicesOnboardingViewModel) {
    viewModel.sendEvent(DevicesOnboardingClickEvent(viewModel.isLoggedIn))

    if (viewModel.isLoggedIn) {
        viewModel.awaitDevicesState()
    } else {
        viewModel.handleDeviceSyncAvailability()
    }
}
