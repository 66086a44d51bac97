// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the RUM feature. Only the members DatadogService calls; nothing is sent.
package rum

import android.content.Context
import core.SdkCore
import coreimpl.CoreInstance

class RumFeature(val core: SdkCore, val applicationId: String, val configuration: RumConfig) {
    val sampleRate: Float get() = configuration.sampleRate
    val telemetrySampleRate: Float = 20f
    val configurationSampleRate: Float get() = configuration.telemetryConfigurationSampleRate
    val dataWriter: Any? = null
    val cpuVitalMonitor: Any? = null
    val memoryVitalMonitor: Any? = null
    val frameRateVitalMonitor: Any? = null
    val trackBackgroundEvents: Boolean = false
    val trackFrustrations: Boolean = true
    val sessionListener: Any? = null
    val appContext: Context get() = (core as CoreInstance).context

    companion object {
        val DEFAULT_CONFIG = RumConfig(100f, 20f, emptyList(), null, null, null, emptyMap())
    }
}
