package app.pricefilter

import androidx.lifecycle.viewModelScope
import app.filters.ui.EmptyState
import app.filters.ui.FilterStateModel
import kotlinx.coroutines.launch
import app.resources10.StringResourceIds

suspend fun PriceRangeViewModel.initialPriceLoad(queryModifiers: FilterStateModel) {
    // With no filters the range resets to the original one and the error message is shown, yet
    // loading still continues.
    if (queryModifiers is EmptyState) {
        currentRange = originalPriceRange
        showErrorMessage(resources.getString(StringResourceIds.shop_search_filter_price_error_message), "")
    }
    val searchParams = minLimit.value
    val newParams = useCase.applyFilter(searchParams)
    // Throws if the filter response carries no stats, aborting before the chart load is launched.
    val stats = requireNotNull(newParams.stats)
    viewModelScope.launch(errorHandler) {
        loadPriceData(stats.average)
    }
}
