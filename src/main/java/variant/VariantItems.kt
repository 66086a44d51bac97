package variant

import app.mapper.DomainModel
import app.model7.Price2 as DomainPrice

/**
 * A variant of a product: a color or a storage, with its cheapest price.
 */
sealed class VariantItems : DomainModel {
    data class ColorItem(
        val id: String,
        val label: String,
        val isEnabled: Boolean,
        val isSelected: Boolean,
        val price: DomainPrice,
        val sortingKey: Int,
        val colorCode: String,
    ) : VariantItems()

    data class StorageItem(
        val sortingKey: Int,
        val price: DomainPrice,
        val id: String,
        val label: String,
        val isEnabled: Boolean,
        val isSelected: Boolean,
    ) : VariantItems()
}
