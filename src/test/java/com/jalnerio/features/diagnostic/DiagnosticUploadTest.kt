package com.jalnerio.features.diagnostic

import com.jalnerio.features.diagnostic.tests.upload.ui.DiagnosticUploadFragment
import android.widget.TextView
import com.jalnerio.R
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The end of the diagnostic: once every test has ended (here each left with its cross), the upload screen runs its
 * device checks and opens the results screen, whose state card counts the passed and failed tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DiagnosticUploadTest {

    @Test
    fun theEndedDiagnosticIsCheckedAndItsResultsShown() {
        val suites = DiagnosticRun.open()
        val activity = suites.requireActivity()
        // Every test is left with its cross, up to the upload screen that the end of the steps shows.
        var steps = 0
        while (activity.supportFragmentManager.fragments.none { it is DiagnosticUploadFragment }) {
            DiagnosticRun.currentTest(suites).rootBinding.negativeButton.performClick()
            AppStart.idle(1)
            assertTrue(++steps < 30)
        }
        // The upload screen runs its device checks (root, battery), then opens the results and closes the diagnostic.
        AppStart.idle(2)
        val next = AppStart.nextStarted(activity)!!
        assertEquals(DiagnosticResultActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
        val results = Robolectric.buildActivity(DiagnosticResultActivity::class.java, next).setup().get()
        AppStart.idle(2)
        val diagnostic = results.diagnostic
        assertEquals(TaskOutcome.SUCCESS, diagnostic.getResultFor(DeviceFeature.ROOT).outcome)
        assertEquals(TaskOutcome.ABORTED, diagnostic.getResultFor(DeviceFeature.BATTERY).outcome)
        // The state card counts the passed and the failed tests.
        assertEquals("1", results.findViewById<TextView>(R.id.stateSuccessCount)!!.text.toString())
        assertEquals("1", results.findViewById<TextView>(R.id.stateFailuresCount)!!.text.toString())
    }
}
