/*
 * Holds one product of a price alert as read from JSON, with all four keys required and non-null.
 */
package com.jalnerio.data.api.user.model.response.pricealerts

import com.jalnerio.data.api.product.model.response.ApiLink
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiPriceAlertProductResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: String,
    @Json(name = "link") val link: ApiLink
)
