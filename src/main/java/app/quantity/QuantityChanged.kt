package app.quantity

import app.checkout5.CartProductItem

/**
 * Called when the quantity picked for a cart line changes, with the line and the new quantity.
 */
typealias QuantityChanged = (CartProductItem, Int) -> Unit
