package app.devices

/**
 * Local settings of the Devices feature that the device sync screen changes.
 */
interface DevicesSettings {
    /** Records that the device sync screen was shown, so it is not offered again. */
    suspend fun disableDevicesSyncDisplayed()
}
