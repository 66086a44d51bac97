/*
 * Holds one comes-with entry: a required accessory type, plus text that defaults to empty. It maps
 * to ComesWithItemDomain by converting the type through its own mapToDomain.
 */
package com.jalnerio.data.api.product.model.response

import app.catalog.model.ComesWithItemDomain
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainModel
import app.mapper.DomainMappable
import app.device3.AccessoryType

@JsonClass(generateAdapter = true)
data class ComesWithResultItem(
    @Json(name = "type")
    val type: AccessoryType,

    @Json(name = "text")
    val text: String? = "",
) : DomainMappable<DomainModel> {

    override fun mapToDomain(): DomainModel = ComesWithItemDomain(type.mapToDomain(), text)
}
