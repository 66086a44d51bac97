// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the SDK's host sanitizing and internal-log helpers. Only the members DatadogService calls; nothing is sent.
package shared

import android.util.Log
import internallog.InternalLogger
import internallog.LogSeverity
import internallog.LogTarget

object ResultKt {
    /** Keeps the non-blank host names, trimmed and lower-cased. */
    fun sanitizeHosts(feature: String, hosts: List<String>): List<String> =
        hosts.map { it.trim().lowercase() }.filter { it.isNotEmpty() }

    /** Writes the internal message to logcat; [onlyOnce] and [mask] are not read. */
    fun log(
        logger: InternalLogger,
        severity: LogSeverity,
        target: LogTarget,
        message: () -> String,
        throwable: Throwable?,
        onlyOnce: Boolean,
        mask: Int,
    ) {
        val priority = when (severity) {
            LogSeverity.VERBOSE -> Log.VERBOSE
            LogSeverity.DEBUG -> Log.DEBUG
            LogSeverity.INFO -> Log.INFO
            LogSeverity.WARN -> Log.WARN
            LogSeverity.ERROR -> Log.ERROR
        }
        Log.println(priority, "Datadog", message() + (throwable?.let { ": $it" } ?: ""))
    }
}
