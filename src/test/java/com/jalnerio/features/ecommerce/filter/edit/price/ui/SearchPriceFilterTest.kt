package com.jalnerio.features.ecommerce.filter.edit.price.ui

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.jalnerio.R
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
 * A price range chosen in the filter sheet, as a user does it after a search: the results' filter button opens the
 * sheet, the user opens its Price row, whose editor shows the search's price range (the facets answer's price stats,
 * charted on the configuration's price scale that reaches the top price); the user types 150 and 250 into its minimum
 * and maximum fields, confirming each with the keyboard's Done, and taps "See ... results"; the search then sends its
 * next query with that price range as a filter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class SearchPriceFilterTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aPriceRangeChosenInTheSheetFiltersTheSearch() {
        answerPriceFacet()
        // The search for "phone", its filter button tapped (as SearchFilterButtonTest taps it) and the sheet opened.
        val filter = SearchStart.openFilterSheet()
        val sheet = filter.sheet

        SearchStart.click(sheet, "Price")
        // The editor opens on the price facet's own range (the facets answer's stats), within the chart of the
        // scale that reaches its top price (0 to 500).
        repeat(10) { if (field(sheet, R.id.maxValueTxt).isEmpty()) SearchStart.settle() }
        assertEquals(listOf("199", "299"), listOf(field(sheet, R.id.minValueTxt), field(sheet, R.id.maxValueTxt)))

        // The user types 150 into the minimum field and 250 into the maximum one, each confirmed with the keyboard.
        enter(sheet.findViewById<EditText>(R.id.minValueTxt)!!, "150")
        enter(sheet.findViewById<EditText>(R.id.maxValueTxt)!!, "250")
        assertEquals(listOf("150", "250"), listOf(field(sheet, R.id.minValueTxt), field(sheet, R.id.maxValueTxt)))
        sheet.binding.confirmBtn.performClick() // "See ... results"
        SearchStart.settle()

        assertTrue(sheet.isFinishing)
        // The search receives the sheet's result and searches again.
        val searched = SearchStart.handBackResult(filter)
            .filter { it.path!!.endsWith("/1/indexes/prod_index/query") }.map { it.body.readUtf8() }
        assertTrue(searched.toString(), searched.any { "\"query\":\"phone\"" in it && "\\\"price\\\":150.0 TO 250.0" in it })
    }

    companion object {
        /** The price facet with its two scales (buckets of a twentieth of their top price), and hits priced on them. */
        fun answerPriceFacet() {
            AppStart.answer("search/v2/configuration/SEARCH_LANDING", DirectSearchActivityTest.SEARCH_CONFIG.replace(
                "\"priceFacet\": {\"name\": \"price\", \"title\": \"Price\"}",
                "\"priceFacet\": {\"name\": \"price\", \"title\": \"Price\", \"scales\": [" +
                    "{\"maxValue\": 500, \"facetName\": \"price_scale_500\"}, {\"maxValue\": 1000, \"facetName\": \"price_scale_1000\"}]}"))
            AppStart.answer("1/indexes/prod_index/query", DirectSearchActivityTest.HITS.replace(
                "\"facets\": {\"brand_clean\": {\"Maker\": 2}}",
                "\"facets\": {\"brand_clean\": {\"Maker\": 2}, \"price_scale_500\": {\"7\": 1, \"11\": 1}, \"price_scale_1000\": {\"3\": 1, \"5\": 1}}"),
                method = "POST")
        }
    }

    private fun field(activity: Activity, id: Int): String = activity.findViewById<EditText>(id)?.text?.toString().orEmpty()

    /** Types [text] into [field] and presses the keyboard's Done, which the field's editor action listener takes. */
    private fun enter(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        SearchStart.settle()
    }
}
