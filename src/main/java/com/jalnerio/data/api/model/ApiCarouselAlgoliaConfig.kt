/*
 * Describes an Algolia index name, API key and search parameters, all of which must be present
 * when the JSON is read.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCarouselAlgoliaConfig(
    @Json(name = "indexName") val indexName: String,
    @Json(name = "apiKey") val apiKey: String,
    @Json(name = "params") val params: ApiCarouselAlgoliaConfigParams
)
