/*
 * Models a buyback product read from JSON, with a required title and themed image.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuybackProduct(
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: ApiThemedImage
)
