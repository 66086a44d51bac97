package app.cart.indicator

import kotlinx.coroutines.flow.Flow

/**
 * Whether the screens show their cart indicator (something is in the cart); the lost use case
 * contract, implemented by cart.GetCartLocalSomethingInTheCartUseCase.
 */
interface IsCartIndicatorVisibleFlowUseCase {
    operator fun invoke(): Flow<Boolean>
}
