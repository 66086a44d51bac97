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
     * collector tagged 8 for this activity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.navBarLazy.value.getState().collect(ResultCollectorFunction(8, activity))
    }
}
