/*
 * Identifies one carousel product by the string id taken from JSON.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCarouselProduct(
    @Json(name = "id") val id: String
)
