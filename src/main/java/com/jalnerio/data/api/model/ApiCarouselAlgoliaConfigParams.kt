package com.jalnerio.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * hitsPerPage is a non-null Int, so a JSON null or a missing key rejects the params.
 */
@JsonClass(generateAdapter = true)
data class ApiCarouselAlgoliaConfigParams(
    @Json(name = "filters") val filters: String,
    @Json(name = "query") val query: String,
    @Json(name = "hitsPerPage") val hitsPerPage: Int
)
