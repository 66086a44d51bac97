/*
 * Accessory list response mapped to the domain Accessories model; missing items default to an
 * empty list, and a missing or null exclusions-modal flag becomes false.
 */
package com.jalnerio.data.apis.product.model.response

import app.catalog.model.Accessories
import catalog.AccessoryItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class ComesWithResult(
    @Json(name = "items")
    val items: List<ComesWithResultItem> = emptyList(),
    @Json(name = "displayAccessoryExclusionsModal")
    val displayAccessoryExclusionsModal: Boolean? = false,
) : DomainMappable<Accessories> {
    /**
     * Builds each AccessoryItem itself from type and text, since ComesWithResultItem.mapToDomain
     * returns the wider DomainModel type.
     */
    override fun mapToDomain(): Accessories {
        return Accessories(
            items = items.map { item ->
                AccessoryItem(
                    type = item.type.mapToDomain(),
                    text = item.text,
                )
            },
            displayAccessoryExclusionsModal = displayAccessoryExclusionsModal ?: false,
        )
    }
}
