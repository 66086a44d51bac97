// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the logger used where a core has none. Only the members DatadogService calls; nothing is sent.
package internallog

object LoggerDefaults {
    val UNBOUND: InternalLogger = object : InternalLogger {}
}
