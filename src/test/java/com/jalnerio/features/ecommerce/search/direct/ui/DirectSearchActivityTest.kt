package com.jalnerio.features.ecommerce.search.direct.ui

import androidx.compose.ui.semantics.SemanticsActions
import com.jalnerio.features.ecommerce.search.SearchStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The direct search, opened from the home page's search input as the program opens it: a typed term is searched on
 * the search configuration that the API answers, through the Algolia client (the test's application id and key, the
 * test server as its host), and the screen lists the hits that the server answers; the bar's close button ends the search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DirectSearchActivityTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aTypedSearchShowsTheHitsTheSearchServerAnswers() {
        AppStart.answer("search/v2/configuration/SEARCH_LANDING", SEARCH_CONFIG)
        AppStart.answer("1/indexes/prod_index/query", HITS, method = "POST")
        val search = SearchStart.openSearch()

        SearchStart.type(search, "phone")

        val texts = SearchStart.waitForText(search, "Phone 13 mini")
        assertTrue(texts.toString(), texts.containsAll(listOf("Phone 12", "Phone 13 mini")))
        val query = AppStart.requests.single { it.path!!.endsWith("/1/indexes/prod_index/query") }
        assertEquals("test-key", query.getHeader("X-Algolia-API-Key"))
        val body = query.body.readUtf8()
        assertTrue(body.contains("phone"))
        // The first page is a page of the size that the next pages take (page 1 starts at hit 20).
        assertTrue(body, body.contains("\"page\":0") && body.contains("\"hitsPerPage\":20"))
    }

    @Test
    fun theSearchBarsCloseButtonEndsTheSearch() {
        AppStart.answer("search/v2/configuration/SEARCH_LANDING", SEARCH_CONFIG)
        val search = SearchStart.openSearch()

        SearchStart.barButtons(search)[0].config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        assertTrue(search.isFinishing)
    }

    companion object {
        val SEARCH_CONFIG = """
            {"complexFilter": null, "indexType": "default", "isComparisonEnabled": false,
             "priceFacet": {"name": "price", "title": "Price"},
             "facets": [{"name": "brand_clean", "title": "Brand"}],
             "indexes": {"active": {"title": "product_filter_sort_best_sales", "name": "prod_index"}, "other": []}}
        """.trimIndent()

        val HITS = """
            {"hits": [
              {"id": "u1", "jalnerioID": "11", "title": "Phone 12", "title_model": null, "image1": "https://img.example/1.png",
               "currency": "EUR", "price": 199.0, "price_new": 799.0, "brand": "Maker", "brand_clean": "Maker",
               "category_1": "Phones", "category_2": null, "category_3": null, "special_offer_type": null,
               "list_view": null, "objectID": "o1"},
              {"id": "u2", "jalnerioID": "12", "title": "Phone 13 mini", "title_model": null, "image1": "https://img.example/2.png",
               "currency": "EUR", "price": 299.0, "price_new": 899.0, "brand": "Maker", "brand_clean": "Maker",
               "category_1": "Phones", "category_2": null, "category_3": null, "special_offer_type": null,
               "list_view": null, "objectID": "o2"}],
             "nbHits": 2, "page": 0, "nbPages": 1, "hitsPerPage": 20, "processingTimeMS": 1, "query": "phone",
             "params": "", "exhaustiveNbHits": true, "index": "prod_index", "queryID": "q1",
             "facets": {"brand_clean": {"Maker": 2}}, "facets_stats": {"price": {"min": 199.0, "max": 299.0, "avg": 249.0, "sum": 498.0}}}
        """.trimIndent()
    }
}
