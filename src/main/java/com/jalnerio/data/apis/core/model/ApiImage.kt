/*
 * Holds an image's alt text and url from the API and maps them unchanged onto Image.
 */
package com.jalnerio.data.apis.core.model

import app.mapper.DomainMappable
import image.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiImage(
    @Json(name = "alt") val alt: String,
    @Json(name = "url") val url: String
) : DomainMappable<Image> {
    override fun mapToDomain(): Image = Image(alt, url)
}
