// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): what DatadogSdk.getCore returns: a core, or the no-op one when none is registered. Only the members DatadogService calls; nothing is sent.
package core

import internallog.InternalLogger

interface FeatureCore {
    fun registerFeature(feature: Any)
    fun getFeature(name: String): FeatureScope?
    fun getInternalLogger(): InternalLogger
    fun getService(): String
}
