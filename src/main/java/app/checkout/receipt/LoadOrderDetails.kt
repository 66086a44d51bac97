package app.checkout.receipt

import androidx.lifecycle.viewModelScope
import app.serialization.LiveDataUtils
import app.merchant.Merchant2
import kotlinx.coroutines.launch

/**
 * Sends the result of syncing the given merchant to the screen state.
 */
fun CheckoutResultViewModel.loadOrderDetails(order: Merchant2) {
    // Runs in viewModelScope, so the sync is cancelled if the view model is cleared before it
    // returns.
    viewModelScope.launch {
        LiveDataUtils.setEventValue(this@loadOrderDetails, screenState, useCases.syncItems(order))
    }
}
