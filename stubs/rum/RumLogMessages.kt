// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the RUM feature's internal messages. Only the members DatadogService calls; nothing is sent.
package rum

object RumLogMessages {
    val EXIT_REASONS_FAILED: () -> String = { "Couldn't get historical exit reasons" }
}
