// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the RUM set-up messages. Only the members DatadogService calls; nothing is sent.
package rumapi

object RumMessages {
    val CORE_UNSUPPORTED: () -> String = { "RUM feature receives SDK core which doesn't implement InternalSdkCore." }
    val APP_ID_BLANK: () -> String = { "You're trying to create a RumMonitor instance, but the RUM application id was null or empty." }
    val ALREADY_ENABLED: () -> String = { "RUM Feature is already enabled in this SDK core, ignoring the call to enable it." }
    val MONITOR_EXISTS: () -> String = { "A RumMonitor has already been registered for this SDK instance" }
}
