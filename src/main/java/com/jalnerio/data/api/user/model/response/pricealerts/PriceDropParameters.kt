/*
 * Holds a product ID, a numeric grade and an original price kept as a string, under the JSON keys
 * productID, grade and originalPrice.
 */
package com.jalnerio.data.api.user.model.response.pricealerts

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PriceDropParameters(
    @Json(name = "productID") val productId: Long,
    @Json(name = "grade") val gradeId: Int,
    @Json(name = "originalPrice") val originalPrice: String
)
