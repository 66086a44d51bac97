package app.devices

/**
 * Local settings of the Devices feature.
 */
interface DevicesRepository {
    /** Whether the user turned the Devices feature off. */
    suspend fun getDevicesDisabledPreference(): Boolean

    /** Records that the device sync screen was shown (LocalDevicesSettings). */
    suspend fun disableDevicesSyncDisplayed()
}
