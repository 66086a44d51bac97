/*
 * Runs the device health checks once, in a coroutine started when the view model is created. It
 * checks root first, then battery health, and then whether a fingerprint is enrolled. Each result
 * is written into the shared diagnostic results, and analytics events are sent along the way.
 * stateFlow is switched to show progress at the start of the run. liveState fires once the checks
 * reach their end. trackEvent forwards the registry's events to the same submitEvent path.
 */
package diagnostic.health

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.battery.BatteryHealth
import app.battery.BatteryMonitor
import app.battery.BatteryStatsProvider
import diagnostic.biometric.BiometricStatus
import app.cart.util.CartSummaryView
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.device.capability.Diagnostic
import extensions.emitUnit
import kotlinx.coroutines.launch
import listeners.ListenerRegistry
import app.livedata.ext.DefaultLiveData2
import analytics.events2.AnalyticsEvent as TrackingEvent
import app.params.AnalyticsParameter
import reporting.submitEvent
import reports.DiagnosticEvent
import app.diagnostic4.DiagnosticSection
import app.device.DeviceCheck as DeviceChecker
import app.device.EmulatorChecker
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import diagnostic.ui.UiHelpers
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName

class HealthViewModel(

    private val diagnostic: Diagnostic,
    private val rootChecker: DeviceChecker,
    private val batteryStats: BatteryStatsProvider,
    analytics: AnalyticsRouter

) : ViewModel(), ListenerRegistry {

    /**
     * Satisfies ListenerRegistry's analytics property with the constructor's router.
     */
    override val analytics: AnalyticsRouter = analytics


    val rootTest = diagnostic.getResultFor(DeviceFeature.ROOT)
    private val batteryTest = diagnostic.getResultFor(DeviceFeature.BATTERY)

    // Read by the upload screen: the upload model, and the signal that every check has finished.
    val stateFlow = DefaultLiveData2(UploadUiModel())
    val liveState = MutableLiveData<Unit>()

    /**
     * Null means the root check has not run yet. checkRoot sets it to true or false, and a failed
     * check counts as false.
     */
    private var rootDetected: Boolean? = null

    init {
        viewModelScope.launch {
            // Turns progress on while carrying over any existing error event; on the first run
            // that event is the default null.
            val errorEvent = stateFlow.value.error
            stateFlow.value = UploadUiModel(true, errorEvent)

            // Nothing sets the flag before this point, so in init the root check always runs.
            if (rootDetected == null) {
                checkRoot()
            }

            //Check battery status
            batteryTest.reset()

            // This needs batteryStats to be a BatteryMonitor, or the cast throws. Any health value
            // other than GOOD records a failure.
            if ((batteryStats as BatteryMonitor).health == BatteryHealth.GOOD){
                batteryTest.setPassed(true)
            } else {
                batteryTest.setPassed(false)
            }

            val ionStatus = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // Passing a null receiver returns the current sticky battery intent without
            // registering anything.
            val ionBatteryStatus = batteryStats.context.registerReceiver(null, ionStatus)
            // This falls back to 100 if there is no intent or no scale extra. The value is
            // reported below under the wear-level key.
            val battery = ionBatteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100


            val batteryParams = listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.AUTO_EVENT_NAME,
                    value = AnalyticsEvent.BATTERY_LEVELS.value
                ),

                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.BATTERY_END.value
                ),

                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.TEST_BATTERY.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.BATTERY_HEALTH,
                    value = (batteryStats as BatteryMonitor).health.name.lowercase()
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.BATTERY_WEAR_LEVEL,
                    value = battery
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.BATTERY_REMAINING_LEVEL,
                    value = batteryStats.batteryLevel
                )
            )
            // Sends one event carrying all six battery parameters.
            submitEvent(DiagnosticEvent(batteryParams))

            // Make sure that biometric sensor is present and a FP is enrolled
            try {
                // A missing result surfaces as NoSuchElementException and is handled below as no
                // sensor present.
                val biometricTest = diagnostic.getResultFor(DeviceFeature.BIOMETRIC_SENSOR_TOUCH)
                val status = biometricTest.outcome
                // Only SKIPPED is treated as not enrolled; any other outcome is left as it is and
                // sends no event here.
                if (status == TaskOutcome.SKIPPED) {
                    DiagnosticSection.diagnostic.warn(
                        "Biometric sensor is present but no fingerprint is enrolled"
                    )
                    biometricTest.markError()
                    UiHelpers.putBiometricStatus(biometricTest, BiometricStatus.NOT_ENROLLED)

                    val status = CartSummaryView.toStatusDetails(BiometricStatus.NOT_ENROLLED)
                    submitEvent(DiagnosticEvent(AppScreen.BIOMETRIC, ScreenName.TEST_BIOMETRIC, status))
                }

            } catch (e: NoSuchElementException) {
                DiagnosticSection.diagnostic.warn("Biometric sensor is not present.")

                // With no sensor there is no result to mark, so only the status event is sent.
                val status = CartSummaryView.toStatusDetails(BiometricStatus.NOT_AVAILABLE)
                submitEvent(DiagnosticEvent(AppScreen.BIOMETRIC, ScreenName.TEST_BIOMETRIC, status))
            }
            // This is reached after every check, including when no sensor is present. Any other
            // exception thrown above would skip it.
            liveState.emitUnit()
        }
    }

    /**
     * Performs the root check and records its result.
     */
    private suspend fun checkRoot() {
        // Cleared first so a stale result cannot survive a failed check. rootChecker must be an
        // EmulatorChecker, or the cast throws.
        rootTest.reset()
        val res = (rootChecker as EmulatorChecker).isEmulatorAsync()
        // A success of true means elevated privileges, so the test is recorded as not passed;
        // success of false records a pass.
        if (res.isSuccess) {
            val arePrivilegesElevated = res.getOrThrow()
            rootDetected = arePrivilegesElevated
            rootTest.setPassed(!arePrivilegesElevated)
        }
        // On failure the test is marked as an error. rootDetected is still set, so the check is
        // not repeated.
        if (res.isFailure) {
            rootDetected = false
            rootTest.markError()
        }
    }

    override fun trackEvent(event: TrackingEvent) {
        submitEvent(event)
    }
}
