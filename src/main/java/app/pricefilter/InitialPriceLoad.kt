package app.pricefilter

import androidx.lifecycle.viewModelScope
import app.facet.FilterFacet
import app.filters.ui.EmptyState
import app.filters.ui.FilterStateModel
import kotlinx.coroutines.launch
import app.resources10.StringResourceIds
import com.bumptech.glide.c_2

suspend fun PriceRangeViewModel.initialPriceLoad(queryModifiers: FilterStateModel) {
    // With no filters the range resets to the original one and the error message is shown, yet
    // loading still continues.
    if (queryModifiers is EmptyState) {
        currentRange = originalPriceRange
        // showErrorMessage(message, title): c_2.k0, as the view model's ErrorHandler shows its message.
        c_2.k0(this, res.getString(StringResourceIds.shop_search_filter_price_error_message), "")
    }
    val searchParams = minLimit.value
    // The gateway's answer is the search's price facet (PriceChartDataProvider.applyFilter).
    val newParams = useCase.applyFilter(searchParams) as FilterFacet
    // Throws if the filter response carries no stats, aborting before the chart load is launched.
    val stats = requireNotNull(newParams.stats)
    viewModelScope.launch(errorHandler) {
        loadPriceData(stats.average)
    }
}
