/*
 * Pairs a product's long and short benefit text lists; JSON must supply both.
 */
package com.jalnerio.data.apis.core.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBenefits(
    @Json(name = "long")
    val long: List<String>,
    @Json(name = "short")
    val short: List<String>
)
