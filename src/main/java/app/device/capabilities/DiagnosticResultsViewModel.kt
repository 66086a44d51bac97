/*
 * Builds the diagnostic results screen state once, during construction. It picks an alert, warning
 * or clear source from the error and warning counts. It then flattens the tests into a list of
 * group headers, each followed by its test rows. Both results go into LiveData fields that the
 * screen observes, and nothing in this class updates them afterwards. The same chosen source also
 * decides which screen-view event getScreenEvent reports through the EventSink contract, so the
 * initial header state and the analytics event come from one value.
 */
package app.device.capabilities

import analytics.events2.ScreenViewEvent
import analytics.tracking.EventSink
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.device.capability.Diagnostic
import app.checkout.diagnostic.DiagnosticHolder as GetDiagnosticStateForRepairUseCase
import app.diagnostic.status.groupProgress
import app.diagnostic.status.isFailed
import app.diagnostic.status.isPassed
import app.diagnostic.status.isWarning
import app.diagnostics.events.TestEndDetailsAlertEvent
import app.diagnostics.events.TestEndDetailsClearEvent
import app.diagnostics.events.TestEndDetailsWarningEvent
import app.diagnostic3.DrawableRes
import app.resources10.StringResourceIds
import app.ui.state.AlertState
import app.ui.state.ClearState
import app.ui.state.DiagnosticSource
import app.ui.state.WarningState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.FeatureGroup

internal class DiagnosticResultsViewModel(
    private val res: Resources,
    private val diagnostic: Diagnostic,
    useCase: GetDiagnosticStateForRepairUseCase,
    override val analytics: AnalyticsRouter,
) : ViewModel(), EventSink {

    /**
     * Errors take precedence over warnings: with errors = 1 and warnings = 3 the source is
     * AlertState, and ClearState is used only when neither count is above zero. This is declared
     * before source because Kotlin runs property initializers in text order and source reads this
     * value.
     */
    private val diagnosticSource = when {
        useCase.errors > 0 -> AlertState()
        useCase.warnings > 0 -> WarningState()
        else -> ClearState()
    }

    /**
     * Holds the flattened header-and-row list; the init block below sets it exactly once.
     */
    val resultItems: MutableLiveData<ArrayList<Labeled>> = MutableLiveData()
    /**
     * Seeded with setValue during construction, so observers receive the source at once.
     * LiveData.setValue must run on the main thread, so the ViewModel has to be created there.
     */
    val source: MutableLiveData<DiagnosticSource> = MutableLiveData<DiagnosticSource>().apply { setValue(diagnosticSource) }

    init {
        val items = ArrayList<Labeled>()
        // groupBy keeps groups in the order their first test appears in useCase.diagnostic.tests,
        // and that order becomes the section order on screen. Each group adds one header and then
        // its result rows.
        useCase.diagnostic.tests.groupBy { it.group }
            .forEach {
                val group = it.key
                items.add(
                    group.run {
                        // The count pairs progress from the injected diagnostic with the number of
                        // tests in this group from the use case. For example, groupProgress
                        // returning 3 for a group of 4 tests gives "3/4".
                        TestDetailGroup(
                            title = res.getString(
                                when (group) {
                                    FeatureGroup.CONNECTIVITY -> StringResourceIds.diagnostic_results_group_connectivity
                                    FeatureGroup.AUDIO -> StringResourceIds.diagnostic_results_group_audio
                                    FeatureGroup.CAPTURE -> StringResourceIds.diagnostic_results_group_capture
                                    FeatureGroup.DISPLAY -> StringResourceIds.diagnostic_results_group_display
                                    FeatureGroup.SENSORS -> StringResourceIds.diagnostic_results_group_sensors
                                    FeatureGroup.DEVICE -> StringResourceIds.diagnostic_results_group_device
                                    FeatureGroup.INTERACTIVE_BUTTONS -> StringResourceIds.diagnostic_results_group_interactionButtons
                                }
                            ),
                            count = "${diagnostic.groupProgress(group)}/${it.value.size}"
                        )
                    }
                )
                // Tests whose feature has no title fall to else -> null and are dropped by
                // mapNotNull. They still count in the header's denominator, so a group can show
                // fewer rows than that number, or even a header with no rows.
                items.addAll(
                    it.value.mapNotNull { test ->
                        when (test.feature) {
                            DeviceFeature.PROXIMITY_SENSOR -> StringResourceIds.diagnostic_test_result_proximitySensor
                            DeviceFeature.BRIGHTNESS -> StringResourceIds.diagnostic_test_result_brightness
                            DeviceFeature.TORCH -> StringResourceIds.diagnostic_test_result_torch
                            DeviceFeature.CAMERA_FRONT -> StringResourceIds.diagnostic_test_result_camera_front
                            DeviceFeature.CAMERA_BACK -> StringResourceIds.diagnostic_test_result_camera_back
                            DeviceFeature.SURFACE_TOUCH -> StringResourceIds.diagnostic_test_result_surfaceTouch
                            DeviceFeature.MULTI_TOUCH -> StringResourceIds.diagnostic_test_result_multitouch
                            DeviceFeature.VOLUME_DOWN -> StringResourceIds.diagnostic_test_result_volumeDown
                            DeviceFeature.VOLUME_UP -> StringResourceIds.diagnostic_test_result_volumeUp
                            DeviceFeature.HOME_BUTTON -> StringResourceIds.diagnostic_test_result_homeButton
                            DeviceFeature.BACK_BUTTON -> StringResourceIds.diagnostic_test_result_backButton
                            DeviceFeature.GPS -> StringResourceIds.diagnostic_test_result_geoloc
                            DeviceFeature.MICROPHONE -> StringResourceIds.diagnostic_test_result_microphone
                            DeviceFeature.SPEAKER_MAIN -> StringResourceIds.diagnostic_test_result_speakerMain
                            DeviceFeature.SPEAKER_EAR -> StringResourceIds.diagnostic_test_result_speakerEar
                            DeviceFeature.BATTERY -> StringResourceIds.diagnostic_test_result_battery
                            DeviceFeature.BLUETOOTH -> StringResourceIds.diagnostic_test_result_bluetooth
                            DeviceFeature.WIFI -> StringResourceIds.diagnostic_test_result_wifi
                            DeviceFeature.RADIO -> StringResourceIds.diagnostic_test_result_radio
                            DeviceFeature.WATER -> StringResourceIds.diagnostic_test_result_water
                            DeviceFeature.VIBRATOR -> StringResourceIds.diagnostic_test_result_vibrator
                            DeviceFeature.GYROSCOPE -> StringResourceIds.diagnostic_test_result_gyro
                            DeviceFeature.ACCELEROMETER -> StringResourceIds.diagnostic_test_result_accelerometer
                            DeviceFeature.SCREEN_COLORS -> StringResourceIds.diagnostic_test_result_screenColors
                            DeviceFeature.DALROBEX -> StringResourceIds.diagnostic_test_result_dalrobex
                            DeviceFeature.PHYSICAL_CASE -> StringResourceIds.diagnostic_test_result_externalState
                            DeviceFeature.PHYSICAL_SCREEN -> StringResourceIds.diagnostic_test_result_screenState
                            DeviceFeature.ROOT -> StringResourceIds.diagnostic_test_result_root
                            DeviceFeature.BIOMETRIC_SENSOR_TOUCH -> StringResourceIds.diagnostic_test_result_biometric_touch_title
                            DeviceFeature.POWER_BUTTON -> StringResourceIds.diagnostic_test_result_powerButton
                            else -> null
                        }?.let { title ->
                            TestDetailResult(
                                title = res.getString(title),
                                icon = when {
                                    // The checks run in order and the first true one wins, so a
                                    // test matching both isPassed and isFailed shows the green
                                    // icon. A test matching none of them gets the gray unknown
                                    // icon.
                                    isPassed(test) -> DrawableRes.ic_controls_check_green_16dp
                                    isFailed(test) -> DrawableRes.ic_controls_cancel_red_16dp
                                    isWarning(test) -> DrawableRes.ic_warning_yellow_16dp
                                    else -> DrawableRes.ic_unknown_gray_16dp
                                }
                            )
                        }
                    }
                )
            }
        // Published only after every group has been appended, so observers receive one complete
        // list rather than partial ones.
        resultItems.setValue(items)
    }

    /**
     * Reports the event for the source chosen during construction. The when has no else, so any
     * new DiagnosticSource subtype needs its own branch here.
     */
    override fun getScreenEvent(): ScreenViewEvent =
        when (diagnosticSource) {
            is ClearState -> TestEndDetailsClearEvent.instance
            is WarningState -> TestEndDetailsWarningEvent.instance
            is AlertState -> TestEndDetailsAlertEvent.instance
        }
}
