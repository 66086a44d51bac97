/*
 * DeliveryContent variant that carries the ErrorStateContent used to build an error view.
 */
package app.cart.state2


data class ErrorState(
    val state: ErrorStateContent
): DeliveryContent() {
    override fun toString(): String = "Error(state=$state)"
}
