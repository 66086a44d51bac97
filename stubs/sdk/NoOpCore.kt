// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the core that getCore returns when none is registered: it drops everything. Only the members DatadogService calls; nothing is sent.
package sdk

import core.FeatureCore
import core.FeatureScope
import internallog.InternalLogger

object NoOpCore : FeatureCore {
    private val logger: InternalLogger = object : InternalLogger {}
    override fun registerFeature(feature: Any) {}
    override fun getFeature(name: String): FeatureScope? = null
    override fun getInternalLogger(): InternalLogger = logger
    override fun getService(): String = ""
}
