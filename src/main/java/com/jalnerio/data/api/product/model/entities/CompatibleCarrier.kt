/*
 * Carrier name and logo read from JSON; each defaults to an empty string when its key is absent.
 */
package com.jalnerio.data.api.product.model.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompatibleCarrier(
    @Json(name = "logo")
    val logo: String? = "",
    @Json(name = "name")
    val name: String? = "",
)
