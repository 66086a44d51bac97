package com.jalnerio.features.ecommerce.filter.edit.price.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import com.jalnerio.R
import com.jalnerio.design.system.widget.control.slider.BmSlider
import com.jalnerio.features.ecommerce.search.SearchStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The price editor's slider, as a user drags it after a search: the filter sheet's Price row opens the editor, whose
 * slider spans the chart's price scale (0 to 500, the scale that reaches the top price of the search's answer) with
 * its thumbs on the price facet's range (199 to 299); the user drags the maximum thumb to four fifths of the track,
 * the fields follow (400), and "See ... results" sends the search's next query with that price range. When the system
 * takes the gesture midway (ACTION_CANCEL instead of the lift), the drag ends where it was and the search is the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class SearchPriceSliderTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aThumbDraggedOnTheSliderFiltersTheSearch() {
        dragMaximumThumbAndSearch(MotionEvent.ACTION_UP)
    }

    @Test
    fun aDragTheSystemCancelsStillFiltersTheSearch() {
        assertFalse(dragMaximumThumbAndSearch(MotionEvent.ACTION_CANCEL).isPressed)
    }

    private fun dragMaximumThumbAndSearch(lastAction: Int): BmSlider {
        SearchPriceFilterTest.answerPriceFacet()
        val filter = SearchStart.openFilterSheet()
        val sheet = filter.sheet
        SearchStart.click(sheet, "Price")
        val slider = sheet.findViewById<BmSlider>(R.id.slider)!!
        repeat(10) { if (slider.selectedMaxValue <= 0) SearchStart.settle() }
        assertEquals(listOf(0, 199, 299, 500), listOf(slider.minValue, slider.selectedMinValue, slider.selectedMaxValue, slider.maxValue))

        // A finger on the maximum thumb, moved to four fifths of the track and lifted (or the gesture cancelled).
        val y = slider.height / 2f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 299 / 500.0, MotionEvent.ACTION_MOVE to 0.8, lastAction to 0.8).forEach { (action, at) ->
            slider.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, slider.valueToX(at), y, 0))
        }
        SearchStart.settle()
        assertEquals(listOf("199", "400"), listOf(R.id.minValueTxt, R.id.maxValueTxt).map { sheet.findViewById<EditText>(it)!!.text.toString() })

        sheet.binding.confirmBtn.performClick() // "See ... results"
        SearchStart.settle()
        val searched = SearchStart.handBackResult(filter)
            .filter { it.path!!.endsWith("/1/indexes/prod_index/query") }.map { it.body.readUtf8() }
        assertTrue(searched.toString(), searched.any { "\"query\":\"phone\"" in it && "\\\"price\\\":199.0 TO 400.0" in it })
        return slider
    }
}
