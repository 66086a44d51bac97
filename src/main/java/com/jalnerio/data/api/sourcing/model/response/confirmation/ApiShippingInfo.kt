/*
 * Holds one shipping line whose JSON key pictureId feeds the property type. mapToDomain passes
 * text and the converted picture type to ShippingInfo by position.
 */
package com.jalnerio.data.api.sourcing.model.response.confirmation

import bd.ShippingInfo
import com.jalnerio.data.api.common.entities.PictureType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
internal data class ApiShippingInfo(
    @Json(name = "pictureId")
    val type: PictureType,
    @Json(name = "text")
    val text: String
) : DomainMappable<ShippingInfo> {
    override fun mapToDomain(): ShippingInfo = ShippingInfo(text, type.mapToDomain())
}
