/*
 * Holds the specifications response and converts it to the domain Specifications. additionalInfo
 * passes through unchanged, even when null. providedWithProduct is mapped only if present. Each
 * specification entry is mapped in its original order.
 */
package com.jalnerio.data.api.product.model.response

import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import specification.ProvidedWithProduct
import specification.Specifications

/**
 * If the JSON lacks specifications, the default empty list applies, so the domain list is empty
 * rather than null.
 */
@JsonClass(generateAdapter = true)
data class GetSpecificationsResult(
    @Json(name = "additionalInfo")
    val additionalInfo: List<String>?,

    @Json(name = "providedWithProduct")
    val providedWithProduct: ProvidedWithProductResult?,

    @Json(name = "specifications")
    val specifications: List<SpecificationResult> = emptyList()
) : DomainMappable<Specifications> {

    override fun mapToDomain(): Specifications = Specifications(
        additionalInfo = additionalInfo,
        providedWithProduct = providedWithProduct?.mapToDomain(),
        specifications = specifications.map(SpecificationResult::mapToDomain)
    )
}
