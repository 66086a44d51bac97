/*
 * A color variant option carrying its own price and color string; sorts by sortingKey via
 * ProductOption.
 */
package shop.product

import app.model7.Price2 as Price

data class Color(
        override val productId: String,
        override val name: String,
        override val isAvailable: Boolean,
        override val isSelected: Boolean,
        val price: Price,
        override val sortingKey: Int,
        val color: String,
) : ProductOption()
