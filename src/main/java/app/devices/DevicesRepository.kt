package app.devices

/**
 * Local settings of the Devices feature.
 */
interface DevicesRepository {
    /** Whether the device sync was shown already (disableDevicesSyncDisplayed sets it), so it is not offered again. */
    suspend fun getDevicesDisabledPreference(): Boolean

    /** Records that the device sync screen was shown (LocalDevicesSettings). */
    suspend fun disableDevicesSyncDisplayed()
}
