// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): a named logger: its attributes, tags and handler. Only the members DatadogService calls; nothing is sent.
package logs

import coreutil.CoreUtils
import loghandler.LogHandler
import java.util.concurrent.ConcurrentHashMap

class RemoteLogger(val handler: LogHandler) {
    val attributes: MutableMap<String, Any?> = ConcurrentHashMap()
    val tags: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Sets [key]; a null value is kept as the JSON null. */
    fun addAttribute(key: String, value: Any?) {
        attributes[key] = value ?: CoreUtils.JSON_NULL
    }
}
