/*
 * One delivery option for a cart item, with its texts and whether it is currently selected.
 */
package app.cart.state2

data class DeliveryMethodState(
    val id: String,
    val title: String,
    val description: String,
    val selected: Boolean
)
