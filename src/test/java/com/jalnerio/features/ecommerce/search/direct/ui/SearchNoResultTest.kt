package com.jalnerio.features.ecommerce.search.direct.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.ContextCompat
import app.shop.search.SearchViewModelBase
import com.jalnerio.R
import com.jalnerio.features.ecommerce.search.SearchStart
import comparison.state.Empty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A search that the server answers with no hit: the screen shows the empty result, and its picture is the drawable
 * that the view model names by its fixed number (SearchIllustrations.pic_search_no_result, pinned in public.xml).
 * Under a picked filter, the empty result offers to clear the filters; its button searches the term again unfiltered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class SearchNoResultTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aSearchWithNoHitShowsTheEmptyResultAndItsPicture() {
        AppStart.answer("search/v2/configuration/SEARCH_LANDING", DirectSearchActivityTest.SEARCH_CONFIG)
        AppStart.answer("1/indexes/prod_index/query", NO_HITS, method = "POST")
        val search = SearchStart.openSearch()

        SearchStart.type(search, "zzz")
        val title = search.getString(R.string.shop_search_empty_title)
        assertTrue(title in SearchStart.waitForText(search, title))

        val empty = (search.viewModel.value as SearchViewModelBase).contentState.value as Empty
        assertEquals("pic_search_no_result", search.resources.getResourceEntryName(empty.image))
        assertNotNull(ContextCompat.getDrawable(search, empty.image))
    }

    @Test
    fun anEmptyResultUnderAFilterClearsTheFiltersOnItsButton() {
        AppStart.answer("search/v2/configuration/SEARCH_LANDING", DirectSearchActivityTest.SEARCH_CONFIG)
        AppStart.answer("1/indexes/prod_index/query", DirectSearchActivityTest.HITS, method = "POST")
        // The search for "phone" with the brand picked and applied (as SearchApplyFilterTest applies it); the
        // filtered search finds nothing (the price facet keeps its stats).
        val filter = SearchStart.openFilterSheet()
        SearchStart.click(filter.sheet, "Brand")
        SearchStart.click(filter.sheet, "Maker")
        filter.sheet.binding.confirmBtn.performClick()
        SearchStart.settle()
        AppStart.answer("1/indexes/prod_index/query", NO_HITS.replace("\"facets\": {}",
            "\"facets\": {}, \"facets_stats\": {\"price\": {\"min\": 0.0, \"max\": 0.0, \"avg\": 0.0, \"sum\": 0.0}}"), method = "POST")
        SearchStart.handBackResult(filter)
        val search = filter.search
        val clear = search.getString(R.string.shop_search_filter_empty_error_action)
        assertTrue(clear in SearchStart.waitForText(search, clear))

        AppStart.answer("1/indexes/prod_index/query", DirectSearchActivityTest.HITS, method = "POST")
        val sent = AppStart.requests.size
        AppStart.semanticsNodes(search.window.decorView).first { n ->
            SemanticsActions.OnClick in n.config && n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == clear } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val shown = SearchStart.waitForText(search, "Phone 13 mini")
        assertTrue(shown.toString(), "Phone 13 mini" in shown)
        val searched = AppStart.requests.drop(sent).map { it.body.readUtf8() }
        assertTrue(searched.toString(), searched.any { "\"query\":\"phone\"" in it && "brand_clean\\\":" !in it })
    }

    private companion object {
        val NO_HITS = """
            {"hits": [], "nbHits": 0, "page": 0, "nbPages": 0, "hitsPerPage": 20, "processingTimeMS": 1, "query": "zzz",
             "params": "", "exhaustiveNbHits": true, "index": "prod_index", "queryID": "q1", "facets": {}}
        """.trimIndent()
    }
}
