package cart.ui.setup

import app.callbacks.ResultCollectorFunction
import com.jalnerio.features.ecommerce.cart.ui.CartActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the cart view model's state for the activity.
 */
class CartViewModelCollector(private val activity: CartActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call collects until the scope is cancelled; every emitted state goes to the result
     * collector tagged 8 for this activity. The state is the cart view model's uiState (the first
     * commit reads it as the lazy's getState, R8's name for the same flow).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.cartViewModel.uiState.collect(ResultCollectorFunction(8, activity))
    }
}
