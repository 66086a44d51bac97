// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the RUM monitors, by core. Only the members DatadogService calls; nothing is sent.
package rumapi

import core.FeatureCore
import rummonitor.RumMonitor

object RumMonitors {
    val monitors: MutableMap<FeatureCore, RumMonitor> = HashMap()
}
