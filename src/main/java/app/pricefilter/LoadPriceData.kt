package app.pricefilter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

suspend fun PriceRangeViewModel.loadPriceData(averagePrice: Float?) {
    productSearchResultState.value = true
    // Only the first load derives a range; afterwards the stored currentRange is reused.
    val previousPriceRange = currentRange ?: run {
        // Stats bounds are rounded to ints, for example 12.6..99.4 becomes 13..99.
        val minItem = maxLimit.value.min.roundToInt()
        val maxItem = maxLimit.value.max.roundToInt()
        val selectedPriceFilter = selectedFilters.priceFilter()
        // An already selected price filter starts from the stats bounds
        val range = if (selectedPriceFilter != null) {
            minItem..maxItem
        } else {
            originalPriceRange
        }
        currentRange = range
        range
    }
    // Results load concurrently with the price range state set below; both read the same fixed
    // bounds.
    viewModelScope.launch(errorHandler) {
        val params = minLimit.value
        resetState.value = useCase.loadResults(
            searchParams = params,
            originalRange = originalPriceRange,
            fixedMin = previousPriceRange.first,
            fixedMax = previousPriceRange.last,
            priceRangeSearchItems = originalPriceScales
        )
    }
    val params = minLimit.value
    searchState.value = useCase.setPriceRange(
        searchParams = params,
        fetchedPriceRangeMin = previousPriceRange.first.toFloat(),
        fetchedPriceRangeMax = previousPriceRange.last.toFloat(),
        averagePrice = averagePrice,
        originalPriceRange = originalPriceRange
    )
}
