/*
 * Holds one shipping option read from JSON, where the keys "selected" and "shippingId" map to
 * isSelected and id, and converts it into a SourcingShippingMode.
 */
package com.jalnerio.data.apis.buyback.model.response.shipping

import app.buyback5.SourcingShippingMode
import app.buyback5.SourcingShippingModeId
import app.mapper.DomainMappable
import app.mapper.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiShippingMode(
    @Json(name = "isDisabled") val isDisabled: Boolean,
    @Json(name = "selected") val isSelected: Boolean,
    @Json(name = "shippingId") val id: String,
    @Json(name = "text") val text: String,
    @Json(name = "title") val title: String,
    @Json(name = "tag") val tag: String? = null
) : DomainMappable<DomainModel> {
    /**
     * Arguments are passed in the order title, text, wrapped id, isDisabled, isSelected, tag. A
     * tag left absent stays at its null default.
     */
    override fun mapToDomain(): DomainModel =
        SourcingShippingMode(title, text, SourcingShippingModeId(id), isDisabled, isSelected, tag)
}
