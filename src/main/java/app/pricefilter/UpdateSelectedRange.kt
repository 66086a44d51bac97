/*
 * Records the chosen min..max, then resets the price filter if it matches the original range,
 * otherwise emits a one-shot selected price facet.
 */
package app.pricefilter

import app.facet.FacetStats
import app.facet.FilterFacetSelected
import event.SingleUseEvent

fun PriceRangeViewModel.updateSelectedRange(minValue: Int, maxValue: Int) {
    currentRange = minValue..maxValue
    // Ranges compare by their bounds, so 0..500 equals an original 0..500 and resets.
    if (originalPriceRange == currentRange) {
        initPriceFilter()
    } else {
        filterItems.value = SingleUseEvent(
            listOf(
                FilterFacetSelected(
                    facet = filter.facet,
                    stats = FacetStats(minValue.toFloat(), maxValue.toFloat(), (-1f), (-1f)),
                    isSelected = true,
                    values = emptySet()
                )
            )
        )
    }
}
