// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): long-task tracking with its threshold. Only the members DatadogService calls; nothing is sent.
package longtask

class LongTaskStrategy(val thresholdMs: Long)
