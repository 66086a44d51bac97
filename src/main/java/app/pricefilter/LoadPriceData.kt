package app.pricefilter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

suspend fun PriceRangeViewModel.loadPriceData(averagePrice: Float?) {
    // productSearchResultState: the view model's loading state.
    isLoading.value = true
    // Only the first load derives a range; afterwards the stored currentRange is reused.
    val previousPriceRange = currentRange ?: run {
        // Stats bounds are rounded to ints, for example 12.6..99.4 becomes 13..99.
        val minItem = maxLimit.value.min.roundToInt()
        val maxItem = maxLimit.value.max.roundToInt()
        // selectedFilters.priceFilter(): the view model's priceFilter, the sheet's selected price filter.
        val selectedPriceFilter = priceFilter()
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
        // resetState: the chart's state.
        chartState.value = useCase.loadResults(
            params,
            originalPriceRange,
            previousPriceRange.first,
            previousPriceRange.last,
            searchFilters
        ) as PriceChartUiState?
    }
    val params = minLimit.value
    // searchState: the screen state (the fields and the slider).
    store.value = useCase.setPriceRange(
        params,
        previousPriceRange.first.toFloat(),
        previousPriceRange.last.toFloat(),
        averagePrice,
        originalPriceRange
    ) as FilterEditPriceState
    // Guess: the load ends here (the file sets no end; the failure paths clear it).
    isLoading.value = false
}
