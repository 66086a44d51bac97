package com.jalnerio.features.diagnostic

import android.os.Looper
import android.view.View
import app.device.capability.DeviceCapability
import com.jalnerio.R
import com.jalnerio.features.diagnostic.tests.timeout.dialog.TimeoutBottomSheetDialogFragment
import dialog2.BottomSheetDialogUi
import diagnostic.model.TaskOutcome
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A test left without input: the touch screen test shows its timeout button once the clock has run 3 s past the
 * last touch; the button opens the timeout sheet, whose "issue" answer ends the test as failed and moves on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DiagnosticTimeoutTest {

    @Test
    fun theTouchTestLeftAloneEndsThroughItsTimeout() {
        val suites = DiagnosticRun.open()
        // The tests before it are left with their cross.
        repeat(3) {
            DiagnosticRun.currentTest(suites).rootBinding.negativeButton.performClick()
            AppStart.idle(1)
        }
        assertEquals(DeviceCapability.TOUCH_SCREEN, suites.viewModel.currentStep.value)
        val touch = DiagnosticRun.currentTest(suites)
        val fab = touch.rootBinding.timeoutFab
        assertNotEquals(View.VISIBLE, fab.visibility)
        // No touch while the clock runs 4 s: the timeout button shows (3 s after the last input).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.VISIBLE, fab.visibility)
        fab.performClick()
        AppStart.idle(1)
        val sheet = touch.childFragmentManager.findFragmentByTag("TIMEOUT_DIALOG_TAG") as TimeoutBottomSheetDialogFragment
        val res = sheet.resources
        assertEquals(listOf(res.getString(R.string.diagnostic_test_screentouch_timeout_title)), AppStart.texts(sheet.requireDialog().window!!.decorView))
        // The sheet's own buttons are not drawn (the design system's binder of a sheet's description and buttons
        // is lost): its "issue" answer is taken from the buttons the sheet holds.
        val ui = sheet.viewModel.binding.value as BottomSheetDialogUi
        ui.buttons.single { it.title == res.getString(R.string.diagnostic_options_issue) }.onClick()
        AppStart.idle(1)
        assertEquals(TaskOutcome.ABORTED, touch.viewModel.status)
        assertEquals(DeviceCapability.MULTITOUCH, suites.viewModel.currentStep.value)
        assertEquals(res.getString(R.string.diagnostic_notification_test_error_title, res.getString(R.string.diagnostic_test_screentouch_title)), (suites.binding.notification.binding.message as android.widget.TextView).text.toString())
    }
}
