package com.jalnerio.features.ecommerce.filter.base.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnerio.features.ecommerce.search.SearchStart
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivityTest
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A filter applied from the filter sheet, as a user does it after a search: the results' filter button opens the
 * sheet, the user opens the Brand facet, ticks "Maker" and taps the sheet's "See ... results" button; the sheet ends
 * with the filters it hands back and the search runs again with them (what the Algolia client is sent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class SearchApplyFilterTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aBrandPickedAndAppliedInTheSheetFiltersTheSearch() {
        AppStart.answer("search/v2/configuration/SEARCH_LANDING", DirectSearchActivityTest.SEARCH_CONFIG)
        AppStart.answer("1/indexes/prod_index/query", DirectSearchActivityTest.HITS, method = "POST")
        val search = SearchStart.openSearch()
        SearchStart.type(search, "phone")
        SearchStart.waitForText(search, "Phone 13 mini")
        // The search bar's filter button (an icon alone, after the close button), as SearchFilterButtonTest taps it.
        AppStart.semanticsNodes(search.window.decorView).filter {
            SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null &&
                SemanticsActions.SetText !in it.config
        }[1].config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        val sheetIntent = AppStart.nextStarted(search)!!
        val sheet = Robolectric.buildActivity(FilterActivity::class.java, sheetIntent).setup().get()
        settle()

        click(sheet, "Brand")
        click(sheet, "Maker")
        sheet.binding.confirmBtn.performClick() // "See 2 results"
        settle()

        assertTrue(sheet.isFinishing)
        val sent = synchronized(AppStart.requests) { AppStart.requests.size }
        // The system hands the sheet's result back to the search that started it for its result.
        shadowOf(search).receiveResult(sheetIntent, Activity.RESULT_OK, shadowOf(sheet).resultIntent)
        // The search runs again on background threads: wait (bounded) for its query.
        repeat(20) { if (synchronized(AppStart.requests) { AppStart.requests.size } == sent) settle() }
        val searched = synchronized(AppStart.requests) { AppStart.requests.drop(sent) }
            .filter { it.path!!.endsWith("/1/indexes/prod_index/query") }.map { it.body.readUtf8() }
        assertTrue(searched.toString(), searched.any { "\"query\":\"phone\"" in it && "\"filters\":\"((\\\"brand_clean\\\":\\\"Maker\\\"))\"" in it })
    }

    /** Runs the main looper task by task for a bounded time (the sheet's spinners animate while they load). */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(300) { Thread.sleep(5); looper.runOneTask() }
    }

    /** Taps the row that shows [text]: its clickable Compose node, else the clickable view that holds it. */
    private fun click(activity: Activity, text: String) {
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val holder = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().firstOrNull { root ->
            AppStart.semanticsNodes(root as View).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        } ?: error("no $text in " + AppStart.composeTexts(activity))
        val shown = AppStart.semanticsNodes(holder as View).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val node = generateSequence(shown) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
        else generateSequence(holder as View) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
    }
}
