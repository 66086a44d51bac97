package catalog

import app.catalog.model.Accessory
import app.mapper.DomainModel

/**
 * One accessory that comes with a product, with its optional text.
 */
data class AccessoryItem(
    val type: Accessory,
    val text: String?,
) : DomainModel
