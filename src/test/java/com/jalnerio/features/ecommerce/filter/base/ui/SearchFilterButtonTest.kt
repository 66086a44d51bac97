package com.jalnerio.features.ecommerce.filter.base.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.content.IntentCompat
import com.jalnerio.features.ecommerce.search.SearchStart
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import search3.SearchParams
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The results' filter button, tapped as a user would after a search: the search posts its filter destination,
 * which opens FilterActivity with the searched term and no facet picked (the filter list).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class SearchFilterButtonTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theFilterButtonOpensTheFiltersForTheSearchedTerm() {
        AppStart.answer("search/v2/configuration/SEARCH_LANDING", DirectSearchActivityTest.SEARCH_CONFIG)
        AppStart.answer("1/indexes/prod_index/query", DirectSearchActivityTest.HITS, method = "POST")
        val search = SearchStart.openSearch()
        SearchStart.type(search, "phone")
        SearchStart.waitForText(search, "Phone 13 mini")

        // The search bar's buttons: close (its description), then the filter button (an icon alone).
        SearchStart.barButtons(search)[1].config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)

        val intent = AppStart.nextStarted(search)!!
        assertEquals(FilterActivity::class.java.name, intent.component?.className)
        val params = IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", SearchParams::class.java)!!
        assertEquals("phone", params.query)
        assertNull(params.clickedFacet)
    }
}
