package app.catalog.model

import app.mapper.DomainModel

/**
 * The accessories that come with a product, and whether the accessory exclusions modal is shown.
 */
data class ComesWithDomain(
    val items: List<ComesWithItemDomain>,
    val displayAccessoryExclusionsModal: Boolean,
) : DomainModel
