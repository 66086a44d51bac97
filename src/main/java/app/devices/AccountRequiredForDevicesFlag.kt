package app.devices

/**
 * Tells whether the devices section may be opened, which depends on the user being logged in when
 * an account is required for it.
 */
interface AccountRequiredForDevicesFlag {
    suspend fun isDevicesAccessAllowed(): Boolean
}
