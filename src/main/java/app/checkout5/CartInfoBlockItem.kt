/*
 * Carries a title, a description and an onClose callback; the id defaults to item_cart_info_block
 * converted to Long.
 */
package app.checkout5

import app.cart.res.R

data class CartInfoBlockItem(
    val id: Long = R.id.item_cart_info_block.toLong(),
    val title: String,
    val description: String,
    val onClose: () -> Unit,
)
