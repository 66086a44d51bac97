package com.jalnerio.features.ecommerce.search.direct.ui

import androidx.core.content.IntentCompat
import app.recommendations.ProductRecommendationParams
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import com.jalnerio.features.ecommerce.search.SearchStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A search result's card, with its price, tapped as a user would: the search posts the product page's direction,
 * which opens ProductActivity with the tapped product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class SearchResultProductTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aTappedHitOpensItsProductPage() {
        AppStart.answer("search/v2/configuration/SEARCH_LANDING", DirectSearchActivityTest.SEARCH_CONFIG)
        AppStart.answer("1/indexes/prod_index/query", DirectSearchActivityTest.HITS, method = "POST")
        val search = SearchStart.openSearch()
        SearchStart.type(search, "phone")
        // Each card shows its hit's price in the hit's currency.
        val shown = SearchStart.waitForText(search, "Phone 13 mini")
        assertTrue(shown.toString(), shown.containsAll(listOf("€199.00", "€299.00")))

        AppStart.clickText(search) { it == "Phone 13 mini" }

        val intent = AppStart.nextStarted(search)!!
        assertEquals(ProductActivity::class.java.name, intent.component?.className)
        val params = IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", ProductRecommendationParams::class.java)!!
        assertEquals("u2", params.productId)
        // Rotated once the page is closed, the search does not open it again (the launcher's market picker is queued).
        generateSequence { AppStart.nextStarted(search) }.count()
        search.recreate()
        AppStart.idle(1)
        assertNull(AppStart.nextStarted(search))
    }
}
