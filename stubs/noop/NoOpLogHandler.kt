// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the handler that drops every log. Only the members DatadogService calls; nothing is sent.
package noop

import loghandler.LogHandler

class NoOpLogHandler(val kind: Int) : LogHandler {
    override fun handleLog(
        level: Int,
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>,
        tags: Set<String>,
        timestamp: Long?,
    ) {}
}
