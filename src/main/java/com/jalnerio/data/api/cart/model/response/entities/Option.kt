/*
 * Describes one option of a cart item from JSON, holding its choices, type and title, and maps the
 * whole tree to OptionModel.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ec.OptionModel
import app.mapper.DomainMappable
import r8.OptionType

@JsonClass(generateAdapter = true)
data class Option(
    @Json(name = "choices")
    val choices: List<OptionChoice> = emptyList(),
    @Json(name = "type")
    val type: OptionType,
    @Json(name = "title")
    val title: String = ""
) : DomainMappable<OptionModel> {
    /**
     * Each choice is mapped through OptionChoice.mapToDomain, keeping list order.
     */
    override fun mapToDomain(): OptionModel = OptionModel(
        choices = choices.map { it.mapToDomain() },
        title = title,
        type = type.mapToDomain()
    )
}
