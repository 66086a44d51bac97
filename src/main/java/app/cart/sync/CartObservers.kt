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
 * first ([app.diagnostics.DiagnosticsRepository.loadState]); when there is one, the summary is
 * refreshed and the checkout state launched. A failed fetch (null) leaves the screen to the cart
 * flow.
 */
fun CartViewModel.observeCheckoutFlow() {
    viewModelScope.launch {
        if (useCases.loadState() != null) refreshSummary(true)
    }
}
