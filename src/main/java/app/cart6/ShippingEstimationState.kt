/*
 * Delivery estimate texts with an optional express delay, an Int icon and an accessibility click
 * label.
 */
package app.cart6

data class ShippingEstimationState(
    val shippingFreeDelay: String,
    val shippingExpressDelay: String?,
    val icon: Int,
    val accessibilityOnClickLabel: String,
)
