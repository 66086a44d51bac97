/*
 * Groups warranty services under a title and maps them into a ServiceGroup; both fields take their
 * defaults when absent.
 */
package com.jalnerio.data.apis.product.model.response

import app.catalog.model.ItemRef
import app.catalog.model.ServiceGroup
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarrantyServicesResult(

    @Json(name = "title")
    val title: String = "",

    @Json(name = "includedServices")
    val services: List<WarrantyServiceResultItem> = emptyList(),
) : DomainMappable<Any?> {

    /**
     * Each item becomes an ItemRef inline, using the same fields as its own mapToDomain. An empty
     * services list yields an empty supportTopics.
     */
    override fun mapToDomain() = ServiceGroup(
        title = title,
        supportTopics = services.map {
            ItemRef(
                name = it.title,
                supportTopic = it.type.mapToDomain(),
                texts = it.texts,
            )
        },
    )
}
