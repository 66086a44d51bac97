/*
 * Turns cart items into the delivery-method screen state, with one entry per cart item and its
 * delivery choices as selectable rows titled by arrival dates and price. It returns null instead
 * of a partial screen when the cart is empty or any item lacks a usable delivery choice. The
 * continue button always starts out not loading.
 */
package delivery.options

import android.content.res.Resources
import dates.DateFormatter
import app.resources10.StringResourceIds
import cart2.CartItem
import java.text.DateFormat
import kotlinx.collections.immutable.toImmutableList
import app.cart.state2.CartItemState
import app.cart.state2.ContinueButtonState
import app.cart.state2.DeliveryMethodState
import app.cart.state2.DeliveryScreenState

class CartDeliveryMapper(
    private val resources: Resources,
) {
    /**
     * Example: item A has a delivery option with two choices and item B has only non-delivery
     * options. The check fails on B, so null comes back and callers get no screen at all.
     */
    fun mapCartItems(
        cartItems: List<CartItem>,
    ): DeliveryScreenState? {
        // Every cart item needs at least one delivery option with choices
        if (cartItems.isEmpty() || cartItems.any { cartItem -> cartItem.options.none { shippingChoices -> shippingChoices.isDelivery() && shippingChoices.choices.isNotEmpty() } }) return null

        val deliveryMethodItems = cartItems.map { cartItem ->
            val deliveryMethodItems = cartItem.options
                .filter { shippingChoices -> shippingChoices.isDelivery() }
                .flatMap { shippingChoices -> shippingChoices.choices }
                .map { shippingOption ->
                    val earliestArrival = shippingOption.earliestArrivalDate?.let { DateFormatter.format(it, DateFormat.MEDIUM) }.orEmpty()
                    // A missing earliest or latest date becomes an empty string rather than being
                    // dropped, so the title format always gets its three arguments.
                    val latestArrival = shippingOption.latestArrivalDate?.let { DateFormatter.format(it, DateFormat.MEDIUM) }.orEmpty()
                    val title = resources.getString(
                        StringResourceIds.delivery_method_item_dates_price,
                        earliestArrival,
                        latestArrival,
                        shippingOption.formatValue(),
                    )
                    // Each row keeps the option's own selected flag, so a choice already picked in
                    // the cart shows as picked.
                    DeliveryMethodState(id = shippingOption.id, title = title, description = shippingOption.shipperDisplay, selected = shippingOption.selected)
                }
            CartItemState(
                id = cartItem.listingId,
                title = cartItem.title,
                deliveryMethods = deliveryMethodItems.toImmutableList(),
            )
        }

        return deliveryMethodItems.toImmutableList()?.let { listDeliveryMethods ->
            DeliveryScreenState(
                cartItems = listDeliveryMethods,
                details = resources.getString(StringResourceIds.cart_product_options_shipping_detail_description),
                validateCta = ContinueButtonState(resources.getString(StringResourceIds.common_validate), false),
            )
        }
    }
}
