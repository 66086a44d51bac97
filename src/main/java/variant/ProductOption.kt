/*
 * Models a single variant choice of a product, either a color or a storage.
 */
package variant

import app.mapper.DomainModel
import app.model7.Price2 as DomainPrice

/**
 * A variant option of a product: a color or a storage.
 */
sealed class ProductOption : DomainModel {
    data class ColorOption(
        val id: String,
        val name: String,
        val isAvailable: Boolean,
        val isSelected: Boolean,
        val price: DomainPrice,
        val sortingKey: Int,
        val color: String,
    ) : ProductOption()

    /**
     * This has the same fields as ColorOption apart from color, but in a different order, so
     * positional construction must follow this order.
     */
    data class StorageOption(
        val sortingKey: Int,
        val price: DomainPrice,
        val id: String,
        val name: String,
        val isAvailable: Boolean,
        val isSelected: Boolean,
    ) : ProductOption()
}
