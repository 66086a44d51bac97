package com.jalnerio.features.diagnostic

import android.widget.TextView
import com.jalnerio.R
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The end of the diagnostic: once every test has ended (here each left with its cross), the upload screen runs its
 * device checks and opens the results screen, whose state card counts the passed and failed tests; its Exit item closes it,
 * and its Redo item starts the diagnostic again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DiagnosticUploadTest {

    @Test
    fun theEndedDiagnosticIsCheckedAndItsResultsShown() {
        // Every test is left with its cross, up to the upload screen that the end of the steps shows; the upload
        // screen runs its device checks (root, battery), then opens the results and closes the diagnostic.
        val results = DiagnosticRun.toResults(DiagnosticRun.open())
        val diagnostic = results.diagnostic
        assertEquals(TaskOutcome.SUCCESS, diagnostic.getResultFor(DeviceFeature.ROOT).outcome)
        assertEquals(TaskOutcome.ABORTED, diagnostic.getResultFor(DeviceFeature.BATTERY).outcome)
        // The state card counts the passed and the failed tests.
        assertEquals("1", results.findViewById<TextView>(R.id.stateSuccessCount)!!.text.toString())
        assertEquals("1", results.findViewById<TextView>(R.id.stateFailuresCount)!!.text.toString())

        shadowOf(results).clickMenuItem(R.id.optionResultExit)
        AppStart.idle(1)
        assertTrue(results.isFinishing)

        val again = Robolectric.buildActivity(DiagnosticResultActivity::class.java, results.intent).setup().get()
        shadowOf(again).clickMenuItem(R.id.optionResultRedo)
        AppStart.idle(1)
        assertEquals(DiagnosticActivity::class.java.name, AppStart.nextStarted(again)?.component?.className)
    }
}
