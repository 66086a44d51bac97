package app.battery

import context.ContextProvider

/**
 * Reads the device battery state; [context] is the one the battery broadcasts are read with.
 */
interface BatteryStatsProvider : ContextProvider {
    /** Current charge level, as given by the last battery broadcast (0 when there is none). */
    val batteryLevel: Int
}
