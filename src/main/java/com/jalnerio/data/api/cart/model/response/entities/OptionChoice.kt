/*
 * Holds one selectable choice of an option as received in JSON, with display price text and hidden
 * and selected flags, and maps it to OptionChoiceModel.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ec.OptionChoiceModel
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class OptionChoice(
    @Json(name = "id")
    val id: Long = -1,
    @Json(name = "price_with_currency")
    val value: String? = null,
    @Json(name = "hidden")
    val isHidden: Boolean = false,
    @Json(name = "selected")
    val selected: Boolean = false,
    @Json(name = "title")
    val title: String = ""
) : DomainMappable<OptionChoiceModel> {
    /**
     * A missing or null price_with_currency reaches the domain model as an empty string, never as
     * null.
     */
    override fun mapToDomain(): OptionChoiceModel = OptionChoiceModel(
        id = id,
        value = value ?: "",
        selected = selected,
        isHidden = isHidden,
        title = title
    )
}
