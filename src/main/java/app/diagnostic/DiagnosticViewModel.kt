/*
 * Sets up one diagnostic run: it wraps the given context in a Diagnostic, records the starting
 * battery level and fills the test list from capability-based groups. Creation also starts loading
 * the device model in viewModelScope. handleEvent forwards events as screen events, and the
 * analytics router is exposed through ListenerRegistry.
 */
package app.diagnostic

import analytics.events2.AnalyticsEvent
import tracking.ListenerRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.animation.shape.sendScreenEvent
import app.battery.BatteryMonitor
import app.battery.BatteryStatsProvider
import app.cart.marker.DeviceFeatureChecker as DeviceCapabilitiesProvider
import app.device.capability.Diagnostic
import app.favorites2.UiComposables
import checks.DeviceCapabilityChecks
import com.jalnerio.foundation.analytics.AnalyticsRouter
import device.info.DeviceModelInfoProvider
import diagnostic.model.DiagnosticContext
import kotlinx.coroutines.launch

class DiagnosticViewModel(
    diagnosticContext: DiagnosticContext,
    batteryStats: BatteryStatsProvider,
    deviceCapabilities: DeviceCapabilitiesProvider,
    private val analyticsRouter: AnalyticsRouter,
    val deviceModelInfoUseCase: DeviceModelInfoProvider,
) : ViewModel(), ListenerRegistry {

    val infoLiveData = MutableLiveData<Unit?>()
    // Posted by the test suites screen when its steps run out; the activity then shows the upload.
    val finishEvent = MutableLiveData<Unit?>()
    private val resultsLiveData = MutableLiveData<Unit?>()
    val resultsView: LiveData<Unit?> = resultsLiveData
    val diagnostic = Diagnostic(diagnosticContext)

    init {
        val deviceCapabilitiesUtils = DeviceCapabilityChecks(deviceCapabilities)
        // This cast throws ClassCastException unless the injected provider is a BatteryMonitor.
        diagnostic.batteryLevelStart = (batteryStats as BatteryMonitor).batteryLevel

        // After flattening, diagnostic.tests keeps the groups in this order; commonTests is called
        // on the class rather than on the capability-aware instance.
        val diagTests = listOf(
            deviceCapabilitiesUtils.primaryTests(),
            deviceCapabilitiesUtils.secondaryTests(),
            deviceCapabilitiesUtils.standardTests(),
            DeviceCapabilityChecks.commonTests(),
            deviceCapabilitiesUtils.optionalTests(),
            deviceCapabilitiesUtils.extraTests(),
            deviceCapabilitiesUtils.finalTests(),
            ).flatten()

        diagnostic.tests = diagTests

        // The load runs in a coroutine, so init returns before the model info event is sent, and
        // the load is cancelled if the view model is cleared first.
        viewModelScope.launch {
            DeviceModelInfoLoader(this@DiagnosticViewModel).load()
        }

        UiComposables.emitUnit(infoLiveData)

    }

    override val analytics: AnalyticsRouter get() = analyticsRouter

    fun handleEvent(event: AnalyticsEvent) {
        sendScreenEvent(this, event)
    }
}
