package com.jalnerio.features.diagnostic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.diagnostic.details.ui.TestsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The results' details: a tap on the results screen's state card opens the tests' details, which list each group
 * with its passed count and the group's tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DiagnosticDetailsTest {

    @Test
    fun theStateCardOpensTheTestsDetails() {
        val results = DiagnosticRun.toResults(DiagnosticRun.open())
        results.findViewById<View>(R.id.resultCardState)!!.performClick()
        val next = AppStart.nextStarted(results)!!
        assertEquals(TestsDetailActivity::class.java.name, next.component?.className)
        val details = Robolectric.buildActivity(TestsDetailActivity::class.java, next).setup().get()
        AppStart.idle(1)
        val res = details.resources
        assertEquals(res.getString(R.string.diagnostic_results_details_title), details.supportActionBar!!.title)
        // The first group, connectivity: its Wi-Fi test, left with its cross, is not among the passed.
        val rows = AppStart.texts(details.findViewById<RecyclerView>(R.id.testsDetailList)!!)
        assertEquals(listOf(res.getString(R.string.diagnostic_results_group_connectivity), "0/1",
            res.getString(R.string.diagnostic_test_result_wifi)), rows.take(3))
    }
}
