/*
 * Carries the body of a create-alert request, written with the keys productID, grade and
 * originalPrice, where grade goes out as an integer and the price as a string.
 */
package com.jalnerio.data.apis.melrodex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceDropParameters(
    @Json(name = "productID") val productId: String,
    @Json(name = "grade") val gradeId: Int,
    @Json(name = "originalPrice") val originalPrice: String
)
