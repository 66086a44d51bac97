package com.jalnerio.data.api.product.model.response

import ai.CustomerRequest
import ai.DomainMappable
import cc.WarrantyType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lh.WarrantyServiceItem

/**
 * There are no defaults, so the generated adapter requires "title", "type" and "texts".
 */
@JsonClass(generateAdapter = true)
data class WarrantyServiceResultItem(
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: WarrantyType,
    @Json(name = "texts") val texts: List<String>
) : DomainMappable<CustomerRequest> {
    /**
     * Declared to return CustomerRequest while building a WarrantyServiceItem, so callers see only
     * the CustomerRequest type.
     */
    override fun mapToDomain(): CustomerRequest = WarrantyServiceItem(
        title = title,
        type = type.mapToDomain(),
        texts = texts
    )
}
