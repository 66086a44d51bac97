package com.jalnerio.features.ecommerce.filter.base.ui

import android.app.Activity
import android.widget.RadioButton
import com.jalnerio.features.ecommerce.search.SearchStart
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivityTest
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
 * A sort order chosen in the filter sheet, as a user does it after a search: the results' filter button opens the
 * sheet, the user opens its sorting row, picks the second order (the configuration's "price asc" index) and taps
 * "See ... results"; the search then sends its next query to that order's index and lists that index's hits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class SearchSortFilterTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aSortOrderPickedInTheSheetSearchesItsIndex() {
        AppStart.answer("search/v2/configuration/SEARCH_LANDING", DirectSearchActivityTest.SEARCH_CONFIG.replace(
            "\"other\": []", "\"other\": [{\"title\": \"product_filter_sort_price_asc\", \"name\": \"prod_index_price_asc\"}]"))
        AppStart.answer("1/indexes/prod_index/query", DirectSearchActivityTest.HITS, method = "POST")
        AppStart.answer("1/indexes/prod_index_price_asc/query", DirectSearchActivityTest.HITS.replace("Phone 13 mini", "Phone 14"), method = "POST")
        // The search for "phone", its filter button tapped (as SearchFilterButtonTest taps it) and the sheet opened.
        val filter = SearchStart.openFilterSheet()
        val sheet = filter.sheet

        SearchStart.click(sheet, "Search filter sorting")
        // The sorting editor's rows: one radio button an index (best sales, then price asc).
        val orders = SearchStart.views(sheet.window.decorView).filterIsInstance<RadioButton>()
        assertEquals(2, orders.size)
        // Before any pick, the order the search runs on (the configuration's active index, best sales) is checked.
        assertEquals(listOf(true, false), orders.map { it.isChecked })
        orders[1].performClick()
        SearchStart.settle()
        assertEquals(listOf(false, true), SearchStart.views(sheet.window.decorView).filterIsInstance<RadioButton>().map { it.isChecked })
        sheet.binding.confirmBtn.performClick() // "See 2 results"
        SearchStart.settle()

        assertTrue(sheet.isFinishing)
        // The search receives the sheet's result and searches again.
        val searched = SearchStart.handBackResult(filter)
            .filter { it.path!!.endsWith("/query") }.map { it.path + " " + it.body.readUtf8() }
        assertTrue(searched.toString(), searched.any { it.startsWith("/1/indexes/prod_index_price_asc/query ") && "\"query\":\"phone\"" in it })
        // The list shows the new index's hits in place of the last ones (as many: the same count).
        val shown = SearchStart.waitForText(filter.search, "Phone 14")
        assertTrue(shown.toString(), "Phone 14" in shown && "Phone 13 mini" !in shown)
    }
}
