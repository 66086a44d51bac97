package specification

import app.mapper.DomainModel

/**
 * The specifications of a product, its additional info and what is provided with it.
 */
data class Specifications(
    val additionalInfo: List<String>?,
    val providedWithProduct: ProvidedWithProduct?,
    val specifications: List<Specification>,
) : DomainModel
