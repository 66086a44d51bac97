package com.jalnerio.features.ecommerce.search.direct.ui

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

    private companion object {
        val NO_HITS = """
            {"hits": [], "nbHits": 0, "page": 0, "nbPages": 0, "hitsPerPage": 20, "processingTimeMS": 1, "query": "zzz",
             "params": "", "exhaustiveNbHits": true, "index": "prod_index", "queryID": "q1", "facets": {}}
        """.trimIndent()
    }
}
