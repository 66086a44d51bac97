/*
 * Holds a cart's country code, read from the required JSON key country_code into countryCode.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCartCountry(
    @Json(name = "country_code") val countryCode: String,
)
