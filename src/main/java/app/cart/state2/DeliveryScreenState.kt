package app.cart.state2

import app.device6.CarouselItems

data class DeliveryScreenState(
    val cartItems: CarouselItems,
    val details: String,
    val validateCta: ContinueButtonState
) {
    /**
     * Logs name this "DeliveryMethodSelectionState", not DeliveryScreenState.
     */
    override fun toString(): String =
        "DeliveryMethodSelectionState(cartItems=$cartItems, details=$details, validateCta=$validateCta)"
}
