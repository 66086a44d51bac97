package com.jalnerio.features.diagnostic

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.device.capability.DeviceCapability
import com.jalnerio.R
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui.BiometricTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.functional.FunctionalTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.screenstate.ScreenStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.touchscreen.ui.TouchScreenTestFragment
import diagnostic.model.DeviceFeature
import diagnostic.model.Rating
import diagnostic.model.TaskOutcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The test suites screen moves from each test to the next as the test ends, on a device with GPS, a microphone, a
 * proximity sensor, a torch, a telephone and a fingerprint sensor and none of their permissions granted: the
 * connectivity (on its location permission step), microphone (on its permission step), speakers, voice call and screen
 * colours tests left with their cross (each shown as failed), then the touch screen test, whose grid a finger swipes
 * cell by cell with MotionEvents: the test passes once every cell was touched. The brightness test's start sweeps the
 * screen's brightness, then asks whether it changed. The fingerprint test passes once the
 * system's prompt, opened by its start button, reads a finger. The screen state test shows its grades as choices and
 * passes on Excellent, picked and validated, and the functional question on its first button. The physical buttons
 * test takes the screen going off as a press of the power button. Every other later test, left with its cross, leads to the next, up to the results.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DiagnosticSuitesTest {

    @Test
    fun eachOutcomeMovesToTheNextTestAndTheTouchGridGivesItsResult() {
        val app = RuntimeEnvironment.getApplication()
        for (feature in listOf(PackageManager.FEATURE_LOCATION_GPS, PackageManager.FEATURE_MICROPHONE,
                PackageManager.FEATURE_SENSOR_PROXIMITY, PackageManager.FEATURE_CAMERA_FLASH, PackageManager.FEATURE_TELEPHONY,
                PackageManager.FEATURE_FINGERPRINT)) {
            shadowOf(app.packageManager).setSystemFeature(feature, true)
        }
        val suites = DiagnosticRun.open()
        val res = app.resources
        // Without location access the connectivity suite opens on its permission step; so does the microphone's.
        assertTrue(DiagnosticRun.currentTest(suites) is ConnectivityPermissionFragment)
        // A back press on a test asks whether to leave the diagnostic; cancel stays on the test.
        suites.requireActivity().onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1)
        assertFalse(suites.requireActivity().isFinishing)
        val exit = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(res.getString(R.string.diagnostic_exit_alert_message) in AppStart.texts(exit.window!!.decorView))
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppStart.idle(1)
        assertTrue(DiagnosticRun.currentTest(suites) is ConnectivityPermissionFragment)
        for (next in listOf(DeviceCapability.MICROPHONE, DeviceCapability.SPEAKERS, DeviceCapability.VOICE_CALL,
                DeviceCapability.SCREEN_COLOR, DeviceCapability.TOUCH_SCREEN)) {
            DiagnosticRun.currentTest(suites).rootBinding.negativeButton.performClick()
            AppStart.idle(1)
            assertEquals(next, suites.viewModel.currentStep.value)
            if (next == DeviceCapability.MICROPHONE) {
                assertTrue(DiagnosticRun.currentTest(suites).childFragmentManager.fragments.single() is MicroPermissionFragment)
            }
        }
        val diagnostic = suites.sharedViewModelLazy.value
        val banner = suites.binding.notification.binding.message as TextView
        // The banner names the last test, failed.
        assertEquals(res.getString(R.string.diagnostic_notification_test_error_title, res.getString(R.string.diagnostic_test_screenColors_title)), banner.text.toString())

        val touch = DiagnosticRun.currentTest(suites) as TouchScreenTestFragment
        val area = touch.binding.root
        val grid = touch.binding.touchGrid
        println("Touch grid: ${grid.columnCount} x ${grid.rowCount} cells over ${area.width} x ${area.height}")
        // One finger goes down, then moves over the centre of every cell, row by row.
        val t = SystemClock.uptimeMillis()
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        for (i in 0 until grid.childCount) {
            val cell = grid.getChildAt(i)
            val x = cell.left + cell.width / 2f
            val y = cell.top + cell.height / 2f
            area.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        AppStart.idle(1)
        assertEquals(TaskOutcome.SUCCESS, diagnostic.getResultFor(DeviceFeature.SURFACE_TOUCH).outcome)
        assertEquals(DeviceCapability.MULTITOUCH, suites.viewModel.currentStep.value)
        assertEquals(res.getString(R.string.diagnostic_notification_test_success_title, res.getString(R.string.diagnostic_test_screentouch_title)), banner.text.toString())

        // The remaining tests, each left with its cross, up to the fingerprint test: its start button shows the
        // system's prompt, where a finger on the sensor passes it. Then the rest, each left with its cross, up to the
        // upload screen and the results.
        val steps = mutableListOf<DeviceCapability?>()
        suites.viewModel.currentStep.observeForever { steps += it }
        // The brightness test's start runs its sweep of the screen's brightness, then asks whether it changed.
        DiagnosticRun.skipTo(suites, DeviceCapability.BRIGHTNESS, 1)
        DiagnosticRun.currentTest(suites).rootBinding.positiveButton.performClick()
        val question = res.getString(R.string.diagnostic_test_brightness_question_title)
        repeat(10) { if (question !in AppStart.texts(DiagnosticRun.currentTest(suites).requireView())) AppStart.idle(1) }
        assertTrue(question in AppStart.texts(DiagnosticRun.currentTest(suites).requireView()))
        DiagnosticRun.skipTo(suites, DeviceCapability.BIOMETRIC, 3)
        val fingerprint = DiagnosticRun.currentTest(suites) as BiometricTestFragment
        fingerprint.binding.positiveBtn.performClick()
        AppStart.idle(1)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AppStart.idle(1)
        assertEquals(TaskOutcome.SUCCESS, diagnostic.getResultFor(DeviceFeature.BIOMETRIC_SENSOR_TOUCH).outcome)
        assertEquals(res.getString(R.string.diagnostic_notification_test_success_title, res.getString(R.string.diagnostic_test_biometric_touch_title)), banner.text.toString())
        // The screen state step shows its four grades as choices; the first, Excellent, validated passes it.
        DiagnosticRun.skipTo(suites, DeviceCapability.SCREEN_STATE, 8)
        val screenState = DiagnosticRun.currentTest(suites) as ScreenStateTestFragment
        val choices = screenState.binding.choicesGrid
        assertEquals(4, choices.childCount)
        assertEquals(res.getString(R.string.diagnostic_test_declaration_screenState_declarative_title), screenState.binding.titleLbl.text.toString())
        assertFalse(screenState.binding.validateBtn.isEnabled) // nothing picked yet
        choices.getChildAt(0).performClick()
        screenState.binding.validateBtn.performClick()
        AppStart.idle(1)
        val screen = diagnostic.getResultFor(DeviceFeature.PHYSICAL_SCREEN)
        assertEquals(TaskOutcome.SUCCESS, screen.outcome)
        assertEquals(Rating.EXCELLENT, screen.extras.getSerializable("deviceCondition"))
        // The functional question's first button (Yes) passes it.
        (DiagnosticRun.currentTest(suites) as FunctionalTestFragment).binding.positiveButton.performClick()
        AppStart.idle(1)
        assertEquals(TaskOutcome.SUCCESS, diagnostic.getResultFor(DeviceFeature.FUNCTIONAL_STATE).outcome)
        // The physical buttons test counts the screen going off as a press of the power button.
        DiagnosticRun.skipTo(suites, DeviceCapability.PHYSICAL_BUTTONS, 2)
        // The system hands the broadcast to the receivers registered for it (Robolectric's own delivery needs a
        // Guava part the test class path leaves out).
        shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF) }
            .forEach { it.broadcastReceiver.onReceive(app, Intent(Intent.ACTION_SCREEN_OFF)) }
        AppStart.idle(1)
        assertEquals(TaskOutcome.SUCCESS, diagnostic.getResultFor(DeviceFeature.POWER_BUTTON).outcome)
        DiagnosticRun.toResults(suites)
        assertEquals(listOf(DeviceCapability.MULTITOUCH, DeviceCapability.BRIGHTNESS, DeviceCapability.PROXIMITY_SENSOR,
            DeviceCapability.BIOMETRIC, DeviceCapability.TORCH, DeviceCapability.VIBRATOR, DeviceCapability.WATER, DeviceCapability.SIM_LOCK,
            DeviceCapability.DEVICE_BODY_STATE, DeviceCapability.SCREEN_STATE, DeviceCapability.FUNCTIONAL,
            DeviceCapability.PHYSICAL_BUTTONS), steps)
    }
}
