package app.settings.notifications

import app.nav.Destination
import app.nav.DevicesSyncDestination

/**
 * Shows the devices destination when devices are available, otherwise the handled action.
 */
suspend fun HomeViewModel.ConfirmActionCoroutine(
    handledAction: Destination,
    replaceAction: Boolean,
) {
    // Device availability takes priority, and the devices destination never replaces the current
    // one.
    if (useCases.devicesAvailabilityProxy.isDevicesAvailable()) {
        pushDestination(DevicesSyncDestination(), false)
    } else {
        pushDestination(handledAction, replace = replaceAction)
    }
}
