/*
 * A zero-argument callback. For every kind it tracks a retry tap and reloads the search history on
 * the view model's scope and dispatcher.
 */
package app.shop.search

import analytics.events2.AnalyticsUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import searchtracking.RetryTapped

class SearchActionLambda(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 and 1 (no file creates them) live in the kept-out part LostSearchActionLambda.
            else -> {
                AnalyticsUtils.trackEvent(viewModel, RetryTapped)
                // The reload runs asynchronously, so invoke returns Unit before the history
                // arrives.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.loadSearchHistory()
                }
            }
        }
        return Unit
    }
}
