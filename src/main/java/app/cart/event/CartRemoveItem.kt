/*
 * Reports a remove-item tap on the cart screen: TapEvent puts the screen and tap parameters first,
 * then the block appends the variant's label under VARIANT.
 */
package app.cart.event

import app.analytics8.AnalyticsProperty
import app.analytics8.InputWidgetStyle
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import cart2.CartItem

class CartRemoveItem(
    val item: CartItem,
    val variant: InputWidgetStyle
) : TapEvent(
    tapEvent = UiActionEvent.CART_REMOVE_ITEM,
    block = { properties ->
        properties.add(AnalyticsParameter(AnalyticsProperty.VARIANT, variant.label))
    }
)
