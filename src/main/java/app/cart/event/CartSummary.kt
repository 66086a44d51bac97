/*
 * Holds the cart total, discount flag and items as a cart screen view.
 */
package app.cart.event

import app.analytics8.AppScreen
import app.model7.Price2

class CartSummary(
    val totalPrice: Price2,
    val hasDiscount: Boolean,
    val items: ArrayList<*>
) : ScreenEvent(AppScreen.CART)
