/*
 * Models a benefits payload that holds two required lists of strings, read from the keys "long"
 * and "short".
 */
package com.jalnerio.data.api.product.model.entities.insurances

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBenefits(
    @Json(name = "long")
    val long: List<String>,
    @Json(name = "short")
    val short: List<String>
)
