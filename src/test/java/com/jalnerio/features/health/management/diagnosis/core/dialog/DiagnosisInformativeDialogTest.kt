package com.jalnerio.features.health.management.diagnosis.core.dialog

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnerio.R
import com.jalnerio.features.health.HealthRun
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputTestFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/** The touch input grid, left after its first cell for four seconds, asks whether to keep going. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DiagnosisInformativeDialogTest {

    @Test
    fun aGridLeftAfterOneCellAsksToKeepGoing() {
        val diagnosis = HealthRun.open()
        AppStart.clickText(diagnosis) { it == diagnosis.getString(R.string.health_management_screen_touch_input_cta) }
        AppStart.idle(2)
        val step = HealthRun.shownStep(diagnosis) as TouchInputTestFragment
        val grid = step.touchGrid
        val cell = grid.getChildAt(0)
        val t = SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cell.left + cell.width / 2f, cell.top + cell.height / 2f, 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_UP, cell.left + cell.width / 2f, cell.top + cell.height / 2f, 0))
        AppStart.idle(6)

        // The step shows it as its own sheet (it asked Koin for its direction, which nothing registered, and crashed).
        val dialog = step.childFragmentManager.fragments.filterIsInstance<DiagnosisInformativeDialog>().single()
        // Its two answers are the design system's Compose buttons.
        val shown = AppStart.semanticsNodes(dialog.requireDialog().window!!.decorView)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        println("Keep going: $shown")
        assertTrue(shown.toString(), shown.containsAll(listOf(
            diagnosis.getString(R.string.health_management_screen_touch_input_dialog_primary_btn),
            diagnosis.getString(R.string.health_management_screen_touch_input_dialog_secondary_btn),
        )))
    }
}
