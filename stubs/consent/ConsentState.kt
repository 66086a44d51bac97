// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the tracking consent values. Only the members DatadogService calls; nothing is sent.
package consent

enum class ConsentState { GRANTED, NOT_GRANTED, PENDING }
