package app.catalog.model

import app.mapper.DomainModel
import catalog.AccessoryItem

/**
 * The accessories that come with a product, and whether the exclusions modal is shown.
 */
data class Accessories(
    val items: List<AccessoryItem>,
    val displayAccessoryExclusionsModal: Boolean,
) : DomainModel
