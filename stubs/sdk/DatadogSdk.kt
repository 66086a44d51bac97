// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the SDK entry point (Datadog): the core registry, the hasher and the verbosity. Only the members DatadogService calls; nothing is sent.
package sdk

import core.FeatureCore

object DatadogSdk {
    val registry = SdkRegistry()
    val hasher = Sha256Hasher()

    /** The lowest Android log priority the SDK writes to logcat. */
    var verbosity: Int = Int.MAX_VALUE

    /** The core registered under [name] (the default core for null), else the no-op core. */
    fun getCore(name: String?): FeatureCore = synchronized(registry) {
        registry.cores[name ?: "_dd.sdk_core.default"] ?: NoOpCore
    }
}
