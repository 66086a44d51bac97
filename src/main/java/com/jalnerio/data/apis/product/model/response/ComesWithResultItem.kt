/*
 * One accessory entry mapped to an AccessoryItem: the type converts through its own mapToDomain
 * and the text passes through unchanged, so an omitted text arrives as an empty string but a JSON
 * null stays null.
 */
package com.jalnerio.data.apis.product.model.response

import catalog.AccessoryItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.device3.AccessoryType
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class ComesWithResultItem(
    @Json(name = "type")
    val type: AccessoryType,
    @Json(name = "text")
    val text: String? = "",
): DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel {
        return AccessoryItem(
            type = type.mapToDomain(),
            text = text,
        )
    }
}
