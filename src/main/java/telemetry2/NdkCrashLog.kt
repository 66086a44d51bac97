/*
 * Holds the details of one native crash, for reporting.
 */
package telemetry2

data class NdkCrashLog(
    val signal: Int,
    val timestamp: Long,
    val timeSinceAppStartMs: Long? = null,
    val signalName: String,
    val message: String,
    val stacktrace: String
)
