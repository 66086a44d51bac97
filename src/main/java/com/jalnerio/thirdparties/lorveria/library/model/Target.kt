package com.jalnerio.thirdparties.lorveria.library.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The product key is required and must not be null, or decoding fails.
 */
@JsonClass(generateAdapter = true)
data class Target(
    @Json(name = "product") val product: String,
)
