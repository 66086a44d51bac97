/*
 * Describes an address made of eleven string fields, each of which may be null or missing from the
 * JSON.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent key gives "" for the first nine fields and null for the dial-in code and the state. An
 * explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class ApiCartAddress(
  @Json(name = "country") val country: String? = "",
  @Json(name = "city") val city: String? = "",
  @Json(name = "company") val company: String? = "",
  @Json(name = "first_name") val firstName: String? = "",
  @Json(name = "last_name") val lastName: String? = "",
  @Json(name = "phone") val phone: String? = "",
  @Json(name = "postal_code") val postalCode: String? = "",
  @Json(name = "street") val street: String? = "",
  @Json(name = "street2") val street2: String? = "",
  @Json(name = "country_dial_in_code") val countryDialInCode: String? = null,
  @Json(name = "state_or_province") val stateOrProvince: String? = null
)
