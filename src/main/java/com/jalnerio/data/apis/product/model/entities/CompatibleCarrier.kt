/*
 * Describes a carrier entry read from JSON; every field has a default, so an empty object still
 * parses.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompatibleCarrier(
    @Json(name = "isDisplayed")
    val isDisplayed: Boolean = false,

    @Json(name = "name")
    val name: String? = "",

    @Json(name = "locked")
    val locked: Boolean? = null
)
