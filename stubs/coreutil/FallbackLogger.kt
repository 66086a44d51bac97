// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the logger used before any core exists. Only the members DatadogService calls; nothing is sent.
package coreutil

import internallog.InternalLogger

class FallbackLogger : InternalLogger {
    companion object {
        val DEFAULT: InternalLogger = FallbackLogger()
    }
}
