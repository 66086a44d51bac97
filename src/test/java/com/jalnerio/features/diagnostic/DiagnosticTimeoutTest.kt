package com.jalnerio.features.diagnostic

import android.os.Looper
import android.view.View
import app.device.capability.DeviceCapability
import app.grid.TouchTestViewModel
import com.jalnerio.R
import com.jalnerio.features.diagnostic.tests.timeout.dialog.TimeoutBottomSheetDialogFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import diagnostic.model.TaskOutcome
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A test left without input: the touch screen test shows its timeout button once the clock has run 3 s past the
 * last touch; the button opens the timeout sheet, which shows its answers as buttons; its Redo starts the grid over,
 * and its "issue" button ends the test as failed and moves on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DiagnosticTimeoutTest {

    @Test
    fun theTouchTestLeftAloneEndsThroughItsTimeout() {
        val suites = DiagnosticRun.open()
        // The first test (connectivity) takes text input: its timeout is a link that shows its word from the start.
        val first = DiagnosticRun.currentTest(suites).rootBinding.timeoutTextBtn
        assertEquals(listOf(suites.getString(R.string.diagnostic_options_title)), AppStart.semanticsNodes(first).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
        // The tests before it are left with their cross.
        DiagnosticRun.skipTo(suites, DeviceCapability.TOUCH_SCREEN, 3)
        assertEquals(DeviceCapability.TOUCH_SCREEN, suites.viewModel.currentStep.value)
        val touch = DiagnosticRun.currentTest(suites)
        val fab = touch.rootBinding.timeoutFab
        assertNotEquals(View.VISIBLE, fab.visibility)
        assertNotEquals(View.VISIBLE, touch.rootBinding.timeoutTextBtn.visibility)
        // One cell is touched; the sheet's Redo starts the grid over: the same test, untouched, its timeout hidden again.
        (touch.viewModel as TouchTestViewModel).cellGrid.value!!.cells[0].isEnabled.value = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        fab.performClick()
        AppStart.idle(1)
        answer(touch, R.string.diagnostic_options_redo)
        assertEquals(listOf(DeviceCapability.TOUCH_SCREEN, false, false), listOf(suites.viewModel.currentStep.value, (touch.viewModel as TouchTestViewModel).cellGrid.value!!.cells[0].isEnabled.value, fab.visibility == View.VISIBLE))
        // No touch while the clock runs 4 s: the timeout button shows (3 s after the last input).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.VISIBLE, fab.visibility)
        assertNotNull(fab.drawable)
        fab.performClick()
        AppStart.idle(1)
        val sheet = touch.childFragmentManager.findFragmentByTag("TIMEOUT_DIALOG_TAG") as TimeoutBottomSheetDialogFragment
        val res = sheet.resources
        val sheetView = sheet.requireDialog().window!!.decorView
        // The sheet shows its title, its instructions and its answers as buttons; the user taps "issue".
        assertEquals(listOf(res.getString(R.string.diagnostic_test_screentouch_timeout_title), res.getString(R.string.diagnostic_test_screentouch_timeout_instructions)), AppStart.texts(sheetView))
        val answers = AppStart.semanticsNodes(sheetView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertEquals(listOf(R.string.diagnostic_options_noissue, R.string.diagnostic_options_issue, R.string.diagnostic_options_redo, R.string.diagnostic_options_exit).map(res::getString), answers)
        answer(touch, R.string.diagnostic_options_issue)
        assertEquals(TaskOutcome.ABORTED, touch.viewModel.status)
        assertEquals(DeviceCapability.MULTITOUCH, suites.viewModel.currentStep.value)
        assertEquals(res.getString(R.string.diagnostic_notification_test_error_title, res.getString(R.string.diagnostic_test_screentouch_title)), (suites.binding.notification.binding.message as android.widget.TextView).text.toString())
    }

    /** Taps the open timeout sheet's answer of that text. */
    private fun answer(test: androidx.fragment.app.Fragment, text: Int) {
        val sheet = test.childFragmentManager.findFragmentByTag("TIMEOUT_DIALOG_TAG") as TimeoutBottomSheetDialogFragment
        val node = AppStart.semanticsNodes(sheet.requireDialog().window!!.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == sheet.getString(text) } }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
    }
}
