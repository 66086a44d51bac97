/*
 * One insurance option attached to a CartItem, with price and selection flags.
 */
package cart

import app.model7.Price2 as Price

data class Insurance(
    val title: String,
    val price: Price,
    val isSelected: Boolean,
    val isDefault: Boolean,
    val type: String
)
