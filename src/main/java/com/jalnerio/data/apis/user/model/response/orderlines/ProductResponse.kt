/*
 * Holds a product's title and image strings, both of them required when read.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductResponse(
    @Json(name = "title")
    val title: String,
    @Json(name = "image")
    val image: String
)
