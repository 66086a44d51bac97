package app.devices

/**
 * Tells whether the device sync is to be offered: the feature is enabled and the sync was not shown yet.
 */
interface AnalyticsTracker {
    suspend fun isDevicesAvailable(): Boolean
}
