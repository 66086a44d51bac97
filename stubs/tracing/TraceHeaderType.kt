// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the tracing header kinds. Only the members DatadogService calls; nothing is sent.
package tracing

enum class TraceHeaderType { DATADOG, B3, B3MULTI, TRACECONTEXT }
