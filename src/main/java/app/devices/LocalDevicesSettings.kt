/*
 * Forwards disabling the devices sync display straight to the repository.
 */
package app.devices

internal class LocalDevicesSettings(
    private val repository: DevicesRepository,
) : DevicesSettings {
    override suspend fun disableDevicesSyncDisplayed() = repository.disableDevicesSyncDisplayed()
}
