/*
 * Holds one product review decoded from JSON by a Moshi generated adapter. Comment, names, rate
 * and order-line id take their defaults when the key is absent, while date and sourceLocale are
 * required.
 */
package com.jalnerio.data.apis.reviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
internal data class ApiProductReview(
    @Json(name = "comment") val comment: String = "",
    @Json(name = "date") val dateReview: Date,
    @Json(name = "firstName") val firstName: String = "",
    @Json(name = "lastName") val lastName: String = "",
    @Json(name = "rate") val rate: Double = 0.0,
    @Json(name = "reviewOrderLineId") val reviewOrderLineId: Long = 0,
    @Json(name = "purchaseDate") val purchaseDate: Date?,
    @Json(name = "sourceLocale") val sourceLocale: String,
)
