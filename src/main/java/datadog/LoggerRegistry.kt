package datadog

import app.visitor.VisitorContext
import logs.RemoteLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * The Datadog loggers of DatadogService, one per logger name (the null name included), and the
 * visitor context whose id and install source each new logger gets.
 */
class LoggerRegistry(val attributesProvider: VisitorContext) {
    val loggers: MutableMap<String?, RemoteLogger> = HashMap()
}
