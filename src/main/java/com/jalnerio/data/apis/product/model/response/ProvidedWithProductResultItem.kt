/*
 * Holds one row of that list, made of an icon decoded as a ConnectorType and its text; neither has
 * a default, so both are required when decoding.
 */
package com.jalnerio.data.apis.product.model.response

import app.catalog.model.ProvidedWithProductItemDomain
import app.device3.ConnectorType
import app.mapper.DomainMappable
import app.mapper.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProvidedWithProductResultItem(
    @Json(name = "icon") val type: ConnectorType,
    @Json(name = "text") val text: String
) : DomainMappable<DomainModel> {
    /**
     * The declared return type is the broad DomainModel, even though the value built is a
     * ProvidedWithProductItemDomain.
     */
    override fun mapToDomain(): DomainModel = ProvidedWithProductItemDomain(
        type = type.mapToDomain(),
        text = text
    )
}
