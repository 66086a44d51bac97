package specification

import app.catalog.model.ProductDimension
import app.mapper.DomainModel

/**
 * One specification of a product: its label, type and values.
 */
data class Specification(
    val label: String,
    val type: ProductDimension,
    val values: List<String>,
) : DomainModel
