// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the RUM configuration builder. Only the members DatadogService calls; nothing is sent.
package rumapi

import rum.RumConfig

class RumSettings(val applicationId: String, val configuration: RumConfig)
