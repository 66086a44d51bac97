/*
 * Holds one scale entry read from JSON: an integer maximum and a facet string.
 */
package com.jalnerio.data.api.search.model.response.filter.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Scale(
    @Json(name = "max_value") val maxValue: Int,
    @Json(name = "facet") val facet: String
)
