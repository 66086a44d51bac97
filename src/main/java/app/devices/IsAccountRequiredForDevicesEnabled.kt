package app.devices

/**
 * Tells whether an account is required to use the Devices feature.
 */
interface IsAccountRequiredForDevicesEnabled {
    suspend fun isAccountRequiredForDevicesEnabled(): Boolean
}
