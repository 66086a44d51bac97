// Stand-in for Datadog RUM's ViewEvent.CustomTimings model (lost package app.rum; the Datadog SDK is
// not served): named custom timings in nanoseconds.
package app.rum

data class CustomTimings(val additionalProperties: Map<String, Long> = emptyMap())
