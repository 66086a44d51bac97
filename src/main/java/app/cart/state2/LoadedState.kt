/*
 * DeliveryContent variant that carries a fully built DeliveryScreenState for display.
 */
package app.cart.state2


data class LoadedState(
    val state: DeliveryScreenState
): DeliveryContent() {
    override fun toString(): String = "Success(state=$state)"
}
