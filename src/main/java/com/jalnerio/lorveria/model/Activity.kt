/*
 * Moshi model for one activity record, mapped to JSON keys through @Json. String fields default to
 * empty, and the numeric and id fields default to null when absent.
 */
package com.jalnerio.lorveria.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Activity(
    @Json(name = "original_id") val originalId: String = "",
    @Json(name = "price") val price: Int? = null,
    @Json(name = "profile") val profileId: String = "",
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "type") val type: String = "",
    @Json(name = "verb") val verb: String = "",
    @Json(name = "widgetId") val widgetId: String? = null,
    @Json(name = "recommendationId") val recommendationId: String? = null
)
