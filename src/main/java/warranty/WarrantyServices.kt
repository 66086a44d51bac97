package warranty

import app.mapper.DomainModel

/**
 * The warranty services of a product under a title.
 */
data class WarrantyServices(
    val title: String,
    val services: List<WarrantyService>,
) : DomainModel
