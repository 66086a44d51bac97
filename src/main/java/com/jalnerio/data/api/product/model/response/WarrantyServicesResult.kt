package com.jalnerio.data.api.product.model.response

import ke1.j_2
import ke1.o_2
import mapping.DomainMappable
import warranty.WarrantyService
import warranty.WarrantyServices

@o_2(generateAdapter = true)
data class WarrantyServicesResult(

    @j_2(name = "title")
    val title: String = "",

    @j_2(name = "includedServices")
    val services: List<WarrantyServiceResultItem> = emptyList()

) : DomainMappable<WarrantyServices> {

    /**
     * Maps each item's type through its own mapToDomain; title and texts are passed through
     * unchanged.
     */
    override fun mapToDomain(): WarrantyServices = WarrantyServices(
        title = title,
        services = services.toDomain()
    )

    /**
     * An empty services list maps to an empty list.
     */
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
