package delivery.options

import android.content.res.Resources
import app.date.DateFormatter
import app.resources10.StringResourceIds
import cart2.CartItem
import delivery.options.factory.DeliveryMethodListFactory
import delivery.options.state.CartItemState
import delivery.options.state.ContinueButtonState
import delivery.options.state.DeliveryMethodState
import delivery.options.state.DeliveryScreenState

class CartDeliveryMapper(
    private val resources: Resources,
) {
    /**
     * Returns null for an empty cart or when any item has no delivery group with at least one
     * choice; the screen cannot be shown partially.
     */
    fun mapCartItems(
        cartItems: List<CartItem>,
    ): DeliveryScreenState? {
        // Every cart item needs at least one delivery option with choices
        if (cartItems.isEmpty() || cartItems.any { cartItem -> cartItem.options.none { shippingChoices -> shippingChoices.isDelivery && shippingChoices.choices.isNotEmpty() } }) return null

        // Each item keeps only the delivery-type option groups, flattened into one list of
        // methods, so pickup or other non-delivery groups never appear on this screen.
        val deliveryMethodItems = cartItems.map { cartItem ->
            val deliveryMethodItems = cartItem.options
                .filter { shippingChoices -> shippingChoices.isDelivery }
                .flatMap { shippingChoices -> shippingChoices.choices }
                .map { shippingOption ->
                    val earliestArrival = shippingOption.earliestArrivalDate?.let { DateFormatter.format(it) }.orEmpty()
                    // A missing arrival date becomes an empty string rather than null, so the
                    // formatted title still receives all three arguments.
                    val latestArrival = shippingOption.latestArrivalDate?.let { DateFormatter.format(it) }.orEmpty()
                    val title = resources.getString(
                        StringResourceIds.delivery_method_item_dates_price,
                        earliestArrival,
                        latestArrival,
                        shippingOption.formatValue(),
                    )
                    DeliveryMethodState(id = shippingOption.optionId, title = title, description = shippingOption.shipperDisplay, selected = shippingOption.selected)
                }
            CartItemState(
                listingId = cartItem.listingId,
                title = cartItem.title,
                deliveryMethods = DeliveryMethodListFactory.create(deliveryMethodItems),
            )
        }

        // The screen state is built only when the factory yields a list; a null from it makes the
        // whole mapping return null, which the caller turns into the error state.
        return DeliveryMethodListFactory.create(deliveryMethodItems)?.let { listDeliveryMethods ->
            DeliveryScreenState(
                cartItems = listDeliveryMethods,
                description = resources.getString(StringResourceIds.cart_product_options_shipping_detail_description),
                continueButton = ContinueButtonState(resources.getString(StringResourceIds.common_validate), false),
            )
        }
    }
}
