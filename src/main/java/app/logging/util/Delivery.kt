package app.logging.util

import app.logging.ErrorLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Where the loggers send their logs: every registered [ErrorLogger] (crash reporting, remote
 * logging, ...) gets each log. Also holds the attributes added to every log, grouped by the funnel
 * they belong to.
 */
object Delivery {
    /** The loggers every log is handed to; the app registers them at startup. */
    val loggers: MutableList<ErrorLogger> = CopyOnWriteArrayList()

    /** Attributes added to every log, by funnel (a FunnelEvent); see LogParameters.putGlobalAttribute. */
    val namespacedAttributes: MutableMap<Any, MutableMap<String, Any>> = ConcurrentHashMap()

    /** All global attributes of every funnel, as one map (a later funnel's key wins). */
    fun globalAttributes(): Map<String, Any> =
        LinkedHashMap<String, Any>().apply { namespacedAttributes.values.forEach { putAll(it) } }
}
