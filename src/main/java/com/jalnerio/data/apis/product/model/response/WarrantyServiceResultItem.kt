/*
 * Carries one warranty service entry whose title, type and texts have no defaults, so each must be
 * present in the JSON.
 */
package com.jalnerio.data.apis.product.model.response

import app.catalog.model.ItemRef
import app.device3.ServiceType
import app.mapper.DomainMappable
import app.mapper.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarrantyServiceResultItem(

    @Json(name = "title")
    val title: String,

    @Json(name = "type")
    val type: ServiceType,

    @Json(name = "texts")
    val texts: List<String>,
) : DomainMappable<DomainModel> {

    /**
     * The type is converted through its own mapToDomain before it is placed in the ItemRef.
     */
    override fun mapToDomain(): DomainModel = ItemRef(
        name = title,
        supportTopic = type.mapToDomain(),
        texts = texts,
    )
}
