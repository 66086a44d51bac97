/*
 * Builds the diagnostic results detail screen once, during construction. It picks a display mode
 * from the use case's warning and failure counts, then turns the use case's test list into a flat
 * list of header and row items grouped by test group. Each header shows how many of the group's
 * tests succeeded in the constructor's diagnostic, over how many tests the group holds. Each row
 * pairs a localized test label with a status icon from icon. Both LiveData fields are set in init
 * and not changed again in this class, and screenEvent reports the chosen mode.
 */
package com.jalnerio.features.diagnostic.details.ui.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import h80.isAborted
import h80.isPassed
import h80.isPositionBased
import h90.DisplayMode
import i80.Diagnostic
import kh.ButtonTestItem
import kh.DeviceTests
import kh.TestGroup
import kh.TestResult
import l80.TestsUseCase
import app.resources10.StringResourceIds as AccountStrings
import op.DisplayModeDetail
import op.DisplayModeEmpty
import op.DisplayModeSummary
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ScreenEvent
import ql.DrawableIcons
import analytics.tracking.EventSink

/**
 * useCase is a plain constructor parameter, not a property, so it is read only during
 * construction; later changes to its counts or test list do not reach this view model.
 */
internal class TestsDetailViewModel(
    private val res: Resources,
    private val diagnostic: Diagnostic,
    useCase: TestsUseCase,
    override val analytics: AnalyticsRouter,
) : ViewModel(), EventSink {

    /**
     * Chosen once from the counts' current values, with warnings checked first: 2 warnings and 5
     * failures give Results, 0 warnings and 5 failures give Summary, and no warnings and no
     * failures give Empty. A negative count is treated like zero and falls through to the next
     * branch.
     */
    val displayMode = when {
        useCase.nbWarnings.value > 0 -> {
            DisplayMode.Results()
        }

        // Reached only when the warning count is not above zero.
        useCase.nbFailed.value > 0 -> {
            DisplayMode.Summary()
        }

        else -> {
            DisplayMode.Empty()
        }
    }

    /**
     * Flat list in group order: each group's Header comes first, followed by that group's Rows.
     */
    val items = MutableLiveData<List<DetailItem>>()
    /**
     * Holds the same value as displayMode, assigned once in init.
     */
    val displayModeData = MutableLiveData<DisplayMode>()

    /**
     * LiveData.setValue must run on the main thread, so this view model has to be constructed
     * there.
     */
    init {
        displayModeData.value = displayMode

        // Items for all groups are collected here first and then published in a single assignment
        // at the end of init.
        val detailItems: ArrayList<DetailItem> = arrayListOf()

        // groupBy orders the groups by where each group's first test appears, and it keeps the
        // test order within each group, so the screen follows the order of the use case's list.
        useCase.diagnostic.tests
            .groupBy { it.group }
            .forEach { (diagCategory, results) ->
                val headerTitle = when (diagCategory) {
                    // This when is used as a value and has no else branch, so it must cover every
                    // TestGroup; adding a group without a title here stops compilation.
                    TestGroup.CONNECTIVITY -> {
                        AccountStrings.diagnostic_results_group_connectivity
                    }

                    TestGroup.AUDIO -> {
                        AccountStrings.diagnostic_results_group_audio
                    }

                    TestGroup.CAPTURE -> {
                        AccountStrings.diagnostic_results_group_capture
                    }

                    TestGroup.DISPLAY -> {
                        AccountStrings.diagnostic_results_group_display
                    }

                    TestGroup.SENSORS -> {
                        AccountStrings.diagnostic_results_group_sensors
                    }

                    TestGroup.DEVICE -> {
                        AccountStrings.diagnostic_results_group_device
                    }

                    TestGroup.INTERACTION_BUTTONS -> {
                        AccountStrings.diagnostic_results_group_interactionButtons
                    }
                }
                // Passed tests of this group in the diagnostic given to the view model
                val passedTestsCount = diagnostic.tests
                    .filter { it.group == diagCategory }
                    .count { it.result == TestResult.SUCCESS }
                // The denominator is the size of this group in the use case's list. For example, a
                // group of 4 tests with 3 of them SUCCESS gives the message "3/4".
                val categoryMessage =
                    "${passedTestsCount}/" + results.size

                // The header is added before the group's rows are mapped, so each group appears as
                // its header followed by its rows.
                detailItems.add(
                    DetailItem.Header(
                        category = res.getString(headerTitle),
                        message = categoryMessage,
                    )
                )

                // Each test kind maps to its own label string and shares the icon rule; a kind
                // with no branch below maps to null.
                val rows = results.map { buttonTestItem ->
                    when (buttonTestItem.test) {
                        DeviceTests.Accelerometer -> {
                            // Every row below follows this shape: a localized label plus
                            // icon(buttonTestItem) for the same test.
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_accelerometer),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.AudioPlayer -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_speakerMain),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.EarSpeaker -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_speakerEar),
                                icon = icon(buttonTestItem),
                            )
                        }

                        DeviceTests.Battery -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_battery),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.Biometricity -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_biometric_touch_title),
                                icon = icon(buttonTestItem),
                            )
                        }

                        DeviceTests.Bluetooth -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_bluetooth),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.BackButton -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_backButton),
                                icon = icon(buttonTestItem),
                            )
                        }

                        // ScreenCapture takes the back-camera label, and ScreenCaptureFront
                        // further down takes the front-camera one.
                        DeviceTests.ScreenCapture -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_camera_back),
                                icon = icon(buttonTestItem),
                            )
                        }

                        DeviceTests.ScreenColors -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_screenColors),
                                icon = icon(buttonTestItem),

                                )
                        }

                        DeviceTests.ScreenVibrator -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_vibrator),
                                icon = icon(buttonTestItem),
                            )
                        }

                        DeviceTests.Geolocation -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_geoloc),
                                icon = icon(buttonTestItem),
                            )
                        }

                        DeviceTests.SIMLockState -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_dalrobex),
                                icon = icon(buttonTestItem),
                            )
                        }

                        DeviceTests.HomeButton -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_homeButton),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.Torch -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_torch),
                                icon = icon(buttonTestItem),
                            )
                        }

                        DeviceTests.LightSensor -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_brightness),
                                icon = icon(buttonTestItem),
                            )
                        }

                        DeviceTests.Microphone -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_microphone),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.MultiPoint -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_multitouch),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.SurfaceTouch -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_surfaceTouch),
                                icon = icon(buttonTestItem),
                            )
                        }

                        DeviceTests.TrolnusState -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_externalState),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.GyroscopeSensor -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_gyro),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.VolumeDown -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_volumeDown),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.IsRooted -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_root),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.VolumeUp -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_volumeUp),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.ScreenState -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_screenState),
                                icon = icon(buttonTestItem),
                            )
                        }

                        DeviceTests.WaterResistance -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_water),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.ScreenCaptureFront -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_camera_front),
                                icon = icon(buttonTestItem),
                            )
                        }

                        DeviceTests.Wifi -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_wifi),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.Radio -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_radio),
                                icon = icon(buttonTestItem),
                            )
                        }
                        DeviceTests.PowerButton -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_powerButton),
                                icon = icon(buttonTestItem),
                            )
                        }

                        DeviceTests.ProximitySensor -> {
                            DetailItem.Row(
                                message = res.getString(AccountStrings.diagnostic_test_result_proximitySensor),
                                icon = icon(buttonTestItem),
                            )
                        }

                        else -> null
                    }
                }

                // mapNotNull drops tests that have no branch above, yet such a test still counts
                // in results.size for its header. A group of 3 tests with one unmapped kind shows
                // 2 rows under an "x/3" header, and a group with only unmapped kinds shows a
                // header with no rows.
                detailItems.addAll(rows.mapNotNull { it })
            }

        // Assigned once after every group has been processed, so observers receive the complete
        // list in one update; an empty test list publishes an empty list.
        items.value = detailItems
    }

    /**
     * Returns a drawable id by checking the states in order. A passed test gets the green check,
     * whatever else holds. An aborted test that is not position-based gets the red cancel icon.
     * Any other position-based test gets the yellow warning, aborted or not. Everything else gets
     * the gray unknown icon. For example, a test that is not passed but is both aborted and
     * position-based shows the warning icon, not the cancel icon.
     */
    private fun icon(button: ButtonTestItem): Int {
        return when {
            button.isPassed() -> {
                DrawableIcons.ic_controls_check_green_16dp
            }

            // The !isPositionBased() guard sends aborted position-based tests on to the warning
            // branch below.
            button.isAborted() && !button.isPositionBased() -> {
                DrawableIcons.ic_controls_cancel_red_16dp
            }

            button.isPositionBased() -> {
                DrawableIcons.ic_warning_yellow_16dp
            }

            else -> {
                DrawableIcons.ic_unknown_gray_16dp
            }
        }
    }

    /**
     * Recomputed on each read, but the result does not change because displayMode is a val: Empty
     * maps to DisplayModeEmpty, Results to DisplayModeDetail and Summary to DisplayModeSummary.
     * The when has no else branch, so it must cover every DisplayMode subtype, and adding a
     * subtype requires a new branch here.
     */
    override val screenEvent: ScreenEvent
        get() = when (displayMode) {
            is DisplayMode.Empty -> DisplayModeEmpty
            is DisplayMode.Results -> DisplayModeDetail
            is DisplayMode.Summary -> DisplayModeSummary
        }
}
