package app.settings.notifications

import app.nav.Destination
import app.nav.DevicesSync as DevicesSyncDestination

/**
 * Shows the devices destination when devices are available, otherwise the handled action.
 */
suspend fun HomeViewModel.ConfirmActionCoroutine(
    handledAction: Destination,
    replaceAction: Boolean,
) {
    // Device availability takes priority, and the devices destination never replaces the current
    // one.
    if (useCases.imageLoader.isDevicesAvailable()) {
        pushDestination(DevicesSyncDestination(), false)
    } else {
        pushDestination(handledAction, disableAnalytics = replaceAction)
    }
}
