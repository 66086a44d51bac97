// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the tracing settings. Only the members DatadogService calls; nothing is sent.
package traceconfig

class TraceSettings(val kind: Int)
