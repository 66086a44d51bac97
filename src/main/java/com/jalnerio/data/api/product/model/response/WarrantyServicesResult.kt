/*
 * Holds the warranty-services payload and converts it to the domain WarrantyServices. The title is
 * copied, and each item is mapped field by field, with the item's type passed through its own
 * mapToDomain.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import warranty.WarrantyService
import warranty.WarrantyServices

/**
 * Both properties have defaults, so a payload lacking title or includedServices still yields an
 * empty string or an empty list.
 */
@JsonClass(generateAdapter = true)
data class WarrantyServicesResult(

    @Json(name = "title")
    val title: String = "",

    @Json(name = "includedServices")
    val services: List<WarrantyServiceResultItem> = emptyList()

) : DomainMappable<WarrantyServices> {

    override fun mapToDomain(): WarrantyServices = WarrantyServices(
        title = title,
        services = services.toDomain()
    )

    private fun List<WarrantyServiceResultItem>.toDomain(): List<WarrantyService> {
        return map { warrantyServiceResponse ->
            WarrantyService(
                title = warrantyServiceResponse.title,
                type = warrantyServiceResponse.type.mapToDomain(),
                texts = warrantyServiceResponse.texts
            )
        }
    }
}
