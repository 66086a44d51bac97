// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the RUM monitor; the stand-in keeps no sessions and drops the events. Only the members DatadogService calls; nothing is sent.
package rummonitor

import android.os.Handler
import core.SdkCore
import telemetry.TelemetryHandler
import java.util.concurrent.ExecutorService

class RumMonitor(
    val applicationId: String,
    val core: SdkCore,
    val sampleRate: Float,
    val backgroundTrackingEnabled: Boolean,
    val trackFrustrations: Boolean,
    val writer: Any?,
    val handler: Handler,
    val telemetryEventHandler: TelemetryHandler,
    val coreRegistry: Any?,
    val timeProvider: Any?,
    val cpuVitalMonitor: Any?,
    val memoryVitalMonitor: Any?,
    val frameRateVitalMonitor: Any?,
    val sessionListener: Any?,
    val executorService: ExecutorService,
) {
    fun handleEvent(event: Any) {}
}
