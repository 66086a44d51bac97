package com.jalnerio.data.api.product.model.response

import app.mapper.DomainModel
import app.mapper.DomainMappable
import app.device3.ServiceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import warranty.WarrantyServiceItem

/**
 * There are no defaults, so the generated adapter requires "title", "type" and "texts".
 */
@JsonClass(generateAdapter = true)
data class WarrantyServiceResultItem(
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: ServiceType,
    @Json(name = "texts") val texts: List<String>
) : DomainMappable<DomainModel> {
    /**
     * Declared to return DomainModel while building a WarrantyServiceItem, so callers see only
     * the DomainModel type.
     */
    override fun mapToDomain(): DomainModel = WarrantyServiceItem(
        title = title,
        type = type.mapToDomain(),
        texts = texts
    )
}
