/*
 * Describes one product by id, short and full titles, and image. All four are required strings
 * with no defaults.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "productId") val productId: String,
    @Json(name = "shortTitle") val shortTitle: String,
    @Json(name = "fullTitle") val fullTitle: String,
    @Json(name = "image") val image: String
)
