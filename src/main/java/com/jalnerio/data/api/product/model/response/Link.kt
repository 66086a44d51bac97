/*
 * Holds a link as required, non-null display text and URL, and maps both unchanged into a
 * LinkDomainModel returned as DomainModel.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dd.LinkDomainModel
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "text")
    val text: String,

    @Json(name = "url")
    val url: String
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel = LinkDomainModel(
        text = text,
        url = url
    )
}
