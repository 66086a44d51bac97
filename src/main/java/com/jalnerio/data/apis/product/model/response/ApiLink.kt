/*
 * Holds the href of a JSON link and maps it to the domain link type, passing null first and the
 * url second.
 */
package com.jalnerio.data.apis.product.model.response

import app.model7.Link2 as Link
import app.mapper.DomainMappable
import app.mapper.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLink(
    @Json(name = "href")
    val url: String,
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel = Link(null, url)
}
