/*
 * Holds a link's display text and URL, both required, and mapToDomain passes both unchanged into
 * the domain link type.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.model7.Link2 as DomainLink

@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "text") val text: String,
    @Json(name = "url") val url: String
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel {
        return DomainLink(text, url)
    }
}
