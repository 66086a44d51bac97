// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the logs feature. Only the members DatadogService calls; nothing is sent.
package logsfeature

import core.FeatureCore
import logsdefaults.LogsOptions

class LogsFeature(val core: FeatureCore, val options: LogsOptions) {
    val defaultLoggerName: String = "Datadog"
    val dataWriter: Any? = null
}
