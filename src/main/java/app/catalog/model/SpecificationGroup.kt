package app.catalog.model

import app.mapper.DomainModel

/**
 * One technical specification of a product: its label, dimension and values.
 */
data class SpecificationGroup(
    val label: String,
    val type: ProductDimension,
    val value: List<String>,
) : DomainModel
