package cart

import app.cart.indicator.IsCartIndicatorVisibleFlowUseCase
import app.cart.repository.CartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether the cart held on the device has something in it; screens show their cart indicator
 * while it does.
 * Guess: no caller shows the source; the cart held locally is CartRepository's last loaded cart.
 */
class GetCartLocalSomethingInTheCartUseCase(private val cartRepository: CartRepository) :
    IsCartIndicatorVisibleFlowUseCase {

    override operator fun invoke(): Flow<Boolean> =
        cartRepository.cartState.map { cart -> !cart?.cartItems.isNullOrEmpty() }
}
