/*
 * Holds the comes-with items and a flag for showing the accessory-exclusions modal, and maps both
 * to ComesWithDomain.
 */
package com.jalnerio.data.api.product.model.response

import app.catalog.model.ComesWithDomain
import app.catalog.model.ComesWithItemDomain
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class ComesWithResult(
    @Json(name = "items")
    val items: List<ComesWithResultItem> = emptyList(),
    @Json(name = "displayAccessoryExclusionsModal")
    val displayAccessoryExclusionsModal: Boolean? = false,
) : DomainMappable<ComesWithDomain> {

    /**
     * Each item is converted inline from its type's own mapping and its text. A null or absent
     * flag becomes false, so the domain side always gets a plain Boolean.
     */
    override fun mapToDomain(): ComesWithDomain =
        ComesWithDomain(
            items = items.map { ComesWithItemDomain(it.type.mapToDomain(), it.text) },
            displayAccessoryExclusionsModal = displayAccessoryExclusionsModal ?: false,
        )
}
