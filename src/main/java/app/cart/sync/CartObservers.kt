package app.cart.sync

import androidx.lifecycle.viewModelScope
import app.checkout5.CartViewModel
import kotlinx.coroutines.launch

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
 * summary is then refreshed from the network and the checkout state launched.
 * Guess: the step's body is lost; without the refresh a cart that no screen has loaded since the
 * start (nothing in the cache) would never show.
 */
fun CartViewModel.observeCheckoutFlow() {
    viewModelScope.launch {
        useCases.loadState()
        refreshSummary(true)
    }
}
