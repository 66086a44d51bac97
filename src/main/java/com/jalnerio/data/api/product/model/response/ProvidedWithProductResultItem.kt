/*
 * Pairs a ConnectorType read from the JSON key icon with a caption text and maps the pair to a
 * SpeakerType domain model. Neither field has a default, so both keys are required.
 */
package com.jalnerio.data.api.product.model.response

import app.mapper.DomainModel
import app.mapper.DomainMappable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.device3.ConnectorType

import productdomain.SpeakerType

@JsonClass(generateAdapter = true)
data class ProvidedWithProductResultItem(
    @Json(name = "icon")
    val type: ConnectorType,
    @Json(name = "text")
    val text: String
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel {
        return SpeakerType(type.mapToDomain(), text)
    }
}
