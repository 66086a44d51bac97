// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the event sent when the SDK starts. Only the members DatadogService calls; nothing is sent.
package rumevents

class SdkInitEvent(val isAppInForeground: Boolean)
