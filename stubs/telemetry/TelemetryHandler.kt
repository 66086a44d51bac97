// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the SDK's telemetry handler. Only the members DatadogService calls; nothing is sent.
package telemetry

import core.SdkCore

class TelemetryHandler(
    val core: SdkCore,
    val eventSampler: Any?,
    val configurationSampler: Any?,
    val coreRegistry: Any?,
)
