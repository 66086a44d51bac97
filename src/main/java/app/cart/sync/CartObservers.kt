package app.cart.sync

import androidx.lifecycle.viewModelScope
import app.checkout5.CartViewModel
import app.checkout5.NoNetwork
import errorviews.EarthDayDialogCompanion
import kotlinx.coroutines.launch
import swap.state.SwapCartFailure

/**
 * Shows every cart the use cases' cart flow ([app.diagnostics.DiagnosticsRepository.getPhase],
 * their cartFlow) emits, for as long as the view model lives.
 */
fun CartViewModel.observeCart() {
    viewModelScope.launch {
        useCases.getPhase().collect { cart ->
            cartContent = cart
            mutableCart.value = cart
        }
    }
}

/**
 * Starts the screen's checkout flow (as the cart/sync checkout-flow step does): the cart is taken from the cache
 * first ([app.diagnostics.DiagnosticsRepository.loadState]), which the cart flow shows at once; the
 * summary is then refreshed from the network and the checkout state launched. A refresh that fails
 * shows the error state (NoNetwork, the generic error block), as the first commit's other cart
 * (app.cart5.CartViewModel.refreshCart) maps a failed load to its error state; its retry shows the
 * cart held, if any, again and reloads it.
 * Guess: the step's body is lost; without the refresh a cart that no screen has loaded since the
 * start (nothing in the cache) would never show.
 */
fun CartViewModel.observeCheckoutFlow() {
    viewModelScope.launch {
        useCases.loadState()
        if (refreshSummary(true) is SwapCartFailure) {
            screenState.value = NoNetwork(EarthDayDialogCompanion.createErrorState(res) { cartContent?.let { mutableCart.value = it }; observeCheckoutFlow() })
        }
    }
}
