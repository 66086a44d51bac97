package app.shop.search

import analytics.events2.AnalyticsUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import searchtracking.RetryTapped
import app.util3.AppUtils

/**
 * Kinds 0 and 1 of the R8-merged lambda group app.shop.search.SearchActionLambda (rerun the search,
 * clear every filter), moved out unchanged: no file constructs them (kept there: 2, the history
 * header action built by SearchStateLambda). Kept out of the build.
 */
class LostSearchActionLambda(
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
                viewModel.runSearch(searchState.value.term, searchState.value.sortOrder)
            }
            1 -> {
                AppUtils.trackClearFilterTap(viewModel, true)
                viewModel.applyFilters(emptyList())
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        // The result is always Unit whatever the kind.
        return Unit
    }
}
