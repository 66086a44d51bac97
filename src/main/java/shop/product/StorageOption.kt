/*
 * A storage variant option carrying its own price; compared to other options only by sortingKey.
 */
package shop.product

import app.model7.Price2 as Price

data class Storage(
        override val productId: String,
        override val name: String,
        override val isAvailable: Boolean,
        override val isSelected: Boolean,
        override val sortingKey: Int,
        val price: Price,
) : ProductOption()
