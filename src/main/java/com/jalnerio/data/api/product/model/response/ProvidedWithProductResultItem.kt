package com.jalnerio.data.api.product.model.response

import domain.CustomerRequest
import domain.DomainMappable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import icons.IconType

import productdomain.SpeakerType

/**
 * Both icon and text are required with no default.
 */
@JsonClass(generateAdapter = true)
data class ProvidedWithProductResultItem(
    @Json(name = "icon")
    val type: IconType,
    @Json(name = "text")
    val text: String
) : DomainMappable<CustomerRequest> {
    /**
     * Builds the same SpeakerType as the rows mapping in ProvidedWithProductResult.
     */
    override fun mapToDomain(): CustomerRequest {
        return SpeakerType(type.mapToDomain(), text)
    }
}
