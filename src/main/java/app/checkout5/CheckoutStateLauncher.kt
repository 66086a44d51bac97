package app.checkout5

import androidx.lifecycle.viewModelScope
import swap.state.SwapCartSuccess as CartData
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

/**
 * On timeout only the wait stops; the async collection keeps running in viewModelScope.
 */
class CheckoutStateLauncher(private val viewModel: CartViewModel) : suspend (CartData) -> Unit {
    override suspend fun invoke(data: CartData) {
        val deferred = viewModel.viewModelScope.async(block = CheckoutStateCollector(viewModel, data))
        // Waits at most one second for the checkout handling to finish
        withTimeoutOrNull(1000L, PollingDelayJob(deferred))
    }
}
