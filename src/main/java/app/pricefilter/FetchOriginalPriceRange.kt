package app.pricefilter

import androidx.lifecycle.viewModelScope
import app.logging.util.AppLogger
import app.logging.util.LogCategories
import app.media3.VelveRixDialogCompanion
import app.pricechart.ChartData
import kotlinx.coroutines.launch

/**
 * Marks loading and clears state before the request; on failure loading is cleared and the error
 * view retries this same fetch.
 */
suspend fun PriceRangeViewModel.fetchOriginalPriceRange() {
    // productSearchResultState: the view model's loading state.
    isLoading.value = true
    // searchState: the screen state, cleared (None) before the request.
    store.value = None
    try {
        val searchParams = minLimit.value
        // The gateway's answer is the chart data: the range 0..top of the price scale, and the scales.
        val priceRangeSearchResponse = useCase.sendRequest(searchParams) as ChartData
        originalPriceRange = priceRangeSearchResponse.chartRange
        // originalPriceScales: the scales the chart requests read (searchFilters).
        searchFilters = priceRangeSearchResponse.chartScaleLines
        val targetAverage = maxLimit.value.average
        // Chart loading runs in its own coroutine, so its failures go to errorHandler instead of
        // this catch block.
        viewModelScope.launch(errorHandler) {
            loadPriceData(targetAverage)
        }
    } catch (error: Throwable) {
        // AppLogger.d: AppLogger's DEBUG line (log). Guess: the general category (the call names none).
        AppLogger.log(LogCategories.DEFAULT, "Error fetching original price range: ${error.message}")
        isLoading.value = false
        // searchState: the screen state; the error view's button retries.
        store.value = ShowError(
            // Guess: button type 0, a primary button (ComposeModifier's default; the call names none).
            VelveRixDialogCompanion.errorState(res, 0) {
                viewModelScope.launch(errorHandler) { fetchOriginalPriceRange() }
            }
        )
    }
}
