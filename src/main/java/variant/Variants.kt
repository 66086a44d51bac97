package variant

import app.mapper.DomainModel

/**
 * The color and storage variants of a product.
 */
data class Variants(
    val colors: List<VariantItems.ColorItem>,
    val storages: List<VariantItems.StorageItem>,
) : DomainModel
