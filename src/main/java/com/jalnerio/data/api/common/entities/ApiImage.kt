/*
 * Holds an image's alt text and url as read from JSON, and maps them into an ImageCustomerRequest
 * as the domain model.
 */
package com.jalnerio.data.api.common.entities

import app.mapper.DomainModel
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rh.ImageCustomerRequest

@JsonClass(generateAdapter = true)
data class ApiImage(
    @Json(name = "alt") val alt: String,
    @Json(name = "url") val url: String
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel = ImageCustomerRequest(alt, url)
}
