/*
 * Runs the proximity sensor diagnostic as a DiagnosticViewModel. It reports fixed screen and
 * analytics values through its overrides. The sensor's lifecycle follows the screen's: it is
 * registered in onResume after the base class's onResume, and unregistered in onPause.
 */
package diagnostic.sensor

import android.content.res.Resources
import analytics.events2.ScreenViewEvent
import androidx.lifecycle.LifecycleOwner
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.device.capability.Diagnostic
import app.diagnostics.events.ProximityParams
import app.sensors2.ProximitySensor
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.ui.DiagnosticViewModel

class ProximitySensorTest(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    val sensor: ProximitySensor,
) : DiagnosticViewModel(resources, diagnostic, analytics) {
    val testType = ScreenName.TEST_PROXIMITY
    val sensorType = AppScreen.PROXIMITY
    private val testStyle = ProximityParams.PROXIMITY_PARAMS
    /**
     * Read once, when the model is constructed.
     */
    val diagnosticCheck = diagnostic.getResultFor(DeviceFeature.PROXIMITY_SENSOR)
    var proximityAlertShown = false
    var sensorRunning = false
    override val primaryContent: AppScreen get() {
        return sensorType
    }

    override val secondaryContent: ScreenName get() {
        return testType
    }

    override fun getScreenEvent(): ScreenViewEvent {
        return testStyle
    }

    override fun onCleared() {
        // Clears the sensor's callback when the model is destroyed, so any later sensor event
        // finds no callback set.
        sensor.callback = null
    }

    override fun onPause(owner: LifecycleOwner) {
        sensor.unregisterSensor()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sensor.registerSensor()
    }
}
