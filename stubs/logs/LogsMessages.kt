// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the logs feature's internal messages. Only the members DatadogService calls; nothing is sent.
package logs

object LogsMessages {
    val FEATURE_NOT_ENABLED: () -> String = { "You're trying to create a Logger instance, but the Logs feature was not enabled." }
}
