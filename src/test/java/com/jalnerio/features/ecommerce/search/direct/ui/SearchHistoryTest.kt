package com.jalnerio.features.ecommerce.search.direct.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnerio.features.ecommerce.search.SearchStart
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The direct search's history: a searched term is kept (after the search's pause) in the app's search history, and
 * the next time the search opens from home its empty field lists that term under the recent searches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class SearchHistoryTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aSearchedTermShowsInTheNextSearchsHistory() {
        AppStart.answer("search/v2/configuration/SEARCH_LANDING", DirectSearchActivityTest.SEARCH_CONFIG)
        AppStart.answer("1/indexes/prod_index/query", DirectSearchActivityTest.HITS, method = "POST")
        val first = SearchStart.openSearch()
        assertTrue(AppStart.composeTexts(first).toString(), "phone" !in AppStart.composeTexts(first))
        SearchStart.type(first, "phone")
        SearchStart.waitForText(first, "Phone 13 mini")
        AppStart.idle(3)
        first.finish()

        val next = SearchStart.openSearch()
        val texts = SearchStart.waitForText(next, "phone")
        // A row of the list, not the (empty) search field.
        val rows = AppStart.semanticsNodes(next.window.decorView).filter { SemanticsActions.SetText !in it.config }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), "phone" in rows)
    }
}
