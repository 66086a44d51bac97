// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the tracing configuration builder. Only the members DatadogService calls; nothing is sent.
package tracing

import traceconfig.TraceSettings

class TraceConfig(val settings: TraceSettings)
