package app.devices

/**
 * Tells whether the Devices feature is enabled (remote flag and CRM SDK).
 */
interface AnalyticsEvents {
    suspend fun isDevicesEnabled(): Boolean
}
