package app.pricefilter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Marks loading and clears state before the request; on failure loading is cleared and the error
 * view retries this same fetch.
 */
suspend fun PriceRangeViewModel.fetchOriginalPriceRange() {
    productSearchResultState.value = true
    searchState.value = None
    try {
        val searchParams = minLimit.value
        val priceRangeSearchResponse = useCase.sendRequest(searchParams)
        originalPriceRange = priceRangeSearchResponse.chartRange
        originalPriceScales = priceRangeSearchResponse.chartScaleLines
        val targetAverage = maxLimit.value.average
        // Chart loading runs in its own coroutine, so its failures go to errorHandler instead of
        // this catch block.
        viewModelScope.launch(errorHandler) {
            loadPriceData(targetAverage)
        }
    } catch (error: Throwable) {
        AppLogger.d("Error fetching original price range: ${error.message}")
        productSearchResultState.value = false
        searchState.value = ShowError(
            VelveRixDialogCompanion.errorState(
                resources = resources,
                errorHandler = { viewModelScope.launch(errorHandler) { fetchOriginalPriceRange() } }
            )
        )
    }
}
