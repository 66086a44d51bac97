package com.jalnerio.features.ecommerce.filter.base.ui

import android.app.Activity
import com.jalnerio.features.ecommerce.search.SearchStart
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivityTest
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A filter applied from the filter sheet, as a user does it after a search: the results' filter button opens the
 * sheet, the user opens the Brand facet, ticks "Maker" and taps the sheet's "See ... results" button; the sheet ends
 * with the filters it hands back and the search runs again with them (what the Algolia client is sent). The sheet's
 * toolbar action (reset) puts the picked filters back to the search's defaults, so the search runs again unfiltered.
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
        // The search for "phone", its filter button tapped (as SearchFilterButtonTest taps it) and the sheet opened.
        val filter = SearchStart.openFilterSheet()
        val sheet = filter.sheet

        SearchStart.click(sheet, "Brand")
        SearchStart.click(sheet, "Maker")
        sheet.binding.confirmBtn.performClick() // "See 2 results"
        SearchStart.settle()

        assertTrue(sheet.isFinishing)
        // The search receives the sheet's result and searches again.
        val searched = SearchStart.handBackResult(filter)
            .filter { it.path!!.endsWith("/1/indexes/prod_index/query") }.map { it.body.readUtf8() }
        assertTrue(searched.toString(), searched.any { "\"query\":\"phone\"" in it && "\"filters\":\"((\\\"brand_clean\\\":\\\"Maker\\\"))\"" in it })
    }

    @Test
    fun theSheetsResetClearsAnAppliedBrand() {
        AppStart.answer("search/v2/configuration/SEARCH_LANDING", DirectSearchActivityTest.SEARCH_CONFIG)
        AppStart.answer("1/indexes/prod_index/query", DirectSearchActivityTest.HITS, method = "POST")
        // The brand picked and applied, as above.
        val filter = SearchStart.openFilterSheet()
        SearchStart.click(filter.sheet, "Brand")
        SearchStart.click(filter.sheet, "Maker")
        filter.sheet.binding.confirmBtn.performClick()
        SearchStart.settle()
        SearchStart.handBackResult(filter)

        // The filter button opens the sheet again, on the applied brand; its toolbar action resets the selection.
        val again = SearchStart.filterSheetOf(filter.search)
        val sheet = again.sheet
        assertTrue(AppStart.composeTexts(sheet).toString(), "Maker" in AppStart.composeTexts(sheet))
        val reset = sheet.findToolbarActionItem()
        assertTrue(reset.isVisible)
        sheet.binding.toolbar.menu.performIdentifierAction(reset.itemId, 0)
        SearchStart.settle()
        assertTrue(AppStart.composeTexts(sheet).toString(), "Maker" !in AppStart.composeTexts(sheet))
        sheet.binding.confirmBtn.performClick()
        SearchStart.settle()

        val searched = SearchStart.handBackResult(again)
            .filter { it.path!!.endsWith("/1/indexes/prod_index/query") }.map { it.body.readUtf8() }
        assertTrue(searched.toString(), searched.any { "\"query\":\"phone\"" in it && "\"filters\"" !in it })
    }
}
