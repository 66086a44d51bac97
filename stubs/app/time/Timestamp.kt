// Stand-in for Datadog's internal Time (lost name app.time.Timestamp; the Datadog SDK is not
// served): a wall-clock timestamp in ms with its matching monotonic nanoTime.
package app.time

data class Timestamp(val timestamp: Long, val nanoTime: Long)
