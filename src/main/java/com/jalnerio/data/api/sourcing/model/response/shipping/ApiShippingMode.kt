/*
 * Holds one shipping mode decoded from JSON and turns it into the domain shipping mode, wrapping
 * the raw id string in ShippingModeId and passing the title, text and both flags through as they
 * are.
 */
package com.jalnerio.data.api.sourcing.model.response.shipping

import app.buyback5.SourcingShippingMode as ShippingMode
import app.buyback5.SourcingShippingModeId as ShippingModeId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
internal data class ApiShippingMode(
    @Json(name = "isDisabled")
    val isDisabled: Boolean,
    @Json(name = "selected")
    val isSelected: Boolean,
    @Json(name = "shippingId")
    val id: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "title")
    val title: String
) : DomainMappable<ShippingMode> {
    /**
     * The constructor and this call list the fields in different orders, but every argument is
     * named, so none are swapped; isDisabled and isSelected are copied with no check between them.
     */
    override fun mapToDomain(): ShippingMode = ShippingMode(
        title = title,
        text = text,
        id = ShippingModeId(id),
        isDisabled = isDisabled,
        isSelected = isSelected,
        // This version's response has no tag; the built model reads an absent tag as null.
        tag = null
    )
}
