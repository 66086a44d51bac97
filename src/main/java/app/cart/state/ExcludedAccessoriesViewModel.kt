/*
 * Fetches the excluded accessories for one product id and publishes the outcome as
 * ExcludedListingState. Construction starts the first load. Each retry resets to LoadingState,
 * runs the use case in viewModelScope, then sets either the mapped success state or an Error whose
 * callback retries.
 */
package app.cart.state

import androidx.lifecycle.viewModelScope
import app.accessories.filter.ExcludedAccessoriesFailure
import app.accessories.filter.ExcludedAccessoriesSuccess
import app.accessories.filter.GetExcludedAccessoriesUseCase
import app.recommendations.ProductIdParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class ExcludedAccessoriesViewModel(
    private val getExcludedAccessoriesUseCase: GetExcludedAccessoriesUseCase,
    private val navParam: ProductIdParams,
    private val mapper: ExcludedListingMapper,
) : BaseCartViewModel() {
    /**
     * Exposed read-only through uiState; only onRetryClicked writes it.
     */
    private val state = MutableStateFlow<ExcludedListingState>(LoadingState)

    override val uiState: StateFlow<ExcludedListingState>
        get() = state

    init {
        onRetryClicked()
    }

    fun onRetryClicked() {
        state.value = LoadingState
        viewModelScope.launch {
            // Error holds a reference to this same method, so its retry repeats the whole load.
            val newState =
                when (val excludedResult = getExcludedAccessoriesUseCase(navParam.productId)) {
                    is ExcludedAccessoriesSuccess -> mapper.map(excludedResult.excluded)
                    is ExcludedAccessoriesFailure -> Error(::onRetryClicked)
                }
            state.value = newState
        }
    }
}
