/*
 * Declares an empty abstract BatteryNotLowTracker type and a file-private logging tag.
 */
package work.constraints2

import androidx.work.Logger

abstract class BatteryNotLowTracker

private val TAG = Logger.tagWithPrefix("BatteryNotLowTracker")
