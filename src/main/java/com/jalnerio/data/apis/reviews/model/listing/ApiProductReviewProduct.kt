/*
 * Holds the purchase time of the reviewed product, mapped from the purchasedAt key.
 */
package com.jalnerio.data.apis.reviews.model.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import api.model.Rfc3339

@JsonClass(generateAdapter = true)
data class ApiProductReviewProduct(
    @Json(name = "purchasedAt") val purchasedAt: Rfc3339
)
