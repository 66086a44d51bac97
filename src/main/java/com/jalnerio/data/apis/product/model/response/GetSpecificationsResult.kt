/*
 * Holds the specifications response and maps it to ProductSpecifications. Nullable parts stay null
 * through mapping, and specifications defaults to an empty list when absent.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.catalog.model.ProductSpecifications
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class GetSpecificationsResult(
    @Json(name = "additionalInfo") val additionalInfo: List<String>?,
    @Json(name = "providedWithProduct") val providedWithProduct: ProvidedWithProductResult?,
    @Json(name = "specifications") val specifications: List<SpecificationResult> = emptyList(),
    @Json(name = "comesWith") val comesWith: ComesWithResult? = null,
) : DomainMappable<ProductSpecifications> {

    /**
     * additionalInfo is passed through unchanged. Each specification is mapped and the results are
     * copied into a new ArrayList, and comesWith is exposed as comesWithAccessories.
     */
    override fun mapToDomain(): ProductSpecifications {
        return ProductSpecifications(
            additionalInfo = additionalInfo,
            providedWithProduct = providedWithProduct?.mapToDomain(),
            specifications = ArrayList(specifications.map { it.mapToDomain() }),
            comesWithAccessories = comesWith?.mapToDomain()
        )
    }
}
