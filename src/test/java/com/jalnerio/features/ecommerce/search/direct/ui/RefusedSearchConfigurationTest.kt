package com.jalnerio.features.ecommerce.search.direct.ui

import com.jalnerio.R
import com.jalnerio.features.ecommerce.search.SearchStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The search area's harmless mistake: the API refuses the search configuration, so the search screen shows its
 * network error (with a retry) and no query reaches the search client; once the API answers, the retry shows the hits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class RefusedSearchConfigurationTest {

    @Test
    fun aRefusedSearchConfigurationShowsTheNetworkError() {
        AppStart.answer("search/v2/configuration/SEARCH_LANDING", """{"error": "unavailable"}""", code = 503)
        val search = SearchStart.openSearch()

        SearchStart.type(search, "phone")

        val error = search.getString(R.string.error_network_unavailable_title)
        val texts = SearchStart.waitForText(search, error)
        assertTrue(texts.toString(), error in texts)
        assertTrue(texts.toString(), search.getString(R.string.common_retry) in texts)
        assertTrue(AppStart.requests.none { it.path!!.contains("/1/indexes/") })

        AppStart.answer("search/v2/configuration/SEARCH_LANDING", DirectSearchActivityTest.SEARCH_CONFIG)
        AppStart.answer("1/indexes/prod_index/query", DirectSearchActivityTest.HITS, method = "POST")
        SearchStart.click(search, search.getString(R.string.common_retry))
        val retried = SearchStart.waitForText(search, "Phone 13 mini")
        assertTrue(retried.toString(), "Phone 13 mini" in retried && error !in retried)
    }
}
