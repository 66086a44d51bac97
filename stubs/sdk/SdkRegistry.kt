// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the registry of started cores, by name. Only the members DatadogService calls; nothing is sent.
package sdk

import core.SdkCore
import coreutil.FallbackLogger
import internallog.InternalLogger

class SdkRegistry {
    val cores: MutableMap<String, SdkCore> = HashMap()
    val internalLogger: InternalLogger = FallbackLogger.DEFAULT
}
