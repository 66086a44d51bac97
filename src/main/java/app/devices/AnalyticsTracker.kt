package app.devices

/**
 * Tells whether the devices feature is available: enabled and not turned off by the user.
 */
interface AnalyticsTracker {
    suspend fun isDevicesAvailable(): Boolean
}
