package app.catalog.model

import app.mapper.DomainModel

/**
 * One accessory that comes with a product, with its text.
 */
data class ComesWithItemDomain(
    val type: Accessory,
    val text: String?,
) : DomainModel
