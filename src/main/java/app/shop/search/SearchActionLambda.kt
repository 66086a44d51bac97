package app.shop.search

import analytics.events2.AnalyticsUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import searchtracking.RetryTapped
import app.util3.AppUtils

class SearchActionLambda(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /**
     * Kind 0 reruns the current search, kind 1 clears every filter, any other kind reloads history
     * on the view model's dispatcher.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val searchState = viewModel.searchState
                viewModel.runSearch(searchState.value.term, searchState.value.sort)
            }
            1 -> {
                AppUtils.trackClearFilterTap(viewModel, true)
                viewModel.applyFilters(emptyList())
            }
            else -> {
                AnalyticsUtils.trackEvent(viewModel, RetryTapped)
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.loadSearchHistory()
                }
            }
        }
        // The result is always Unit whatever the kind.
        return Unit
    }
}
