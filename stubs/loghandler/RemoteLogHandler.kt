// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the handler that would upload logs; the stand-in writes them to logcat above the SDK verbosity. Only the members DatadogService calls; nothing is sent.
package loghandler

import android.util.Log
import core.FeatureCore
import sdk.DatadogSdk

class RemoteLogHandler(
    val loggerName: String,
    val serviceName: Any?,
    val core: FeatureCore,
    val writer: Any?,
    val attachNetworkInfo: Boolean,
    val bundleWithTraces: Boolean,
    val bundleWithRum: Boolean,
    val sampler: Any?,
    val minLogPriority: Int,
) : LogHandler {
    override fun handleLog(
        level: Int,
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>,
        tags: Set<String>,
        timestamp: Long?,
    ) {
        if (level >= DatadogSdk.verbosity) Log.println(level, loggerName, message)
    }
}
