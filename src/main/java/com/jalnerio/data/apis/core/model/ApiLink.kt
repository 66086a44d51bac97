/*
 * Holds a JSON link's "href" as url and maps it to a Link whose first argument is null.
 */
package com.jalnerio.data.apis.core.model

import app.mapper.DomainMappable
import di.DomainLink as Link
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLink(
    @Json(name = "href") val url: String
) : DomainMappable<Link> {
    override fun mapToDomain() = Link(null, url)
}
