/*
 * Holds an optional list of strings for each shipping address field in an error body, including
 * dial-in code and phone. A property is null when its key is missing or its value is null.
 */
package com.jalnerio.data.api.user.model.response.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateShippingAddressErrorFields(
    @Json(name = "city") val city: List<String>?,
    @Json(name = "country") val country: List<String>?,
    @Json(name = "company") val company: List<String>?,
    @Json(name = "firstName") val firstName: List<String>?,
    @Json(name = "lastName") val lastName: List<String>?,
    @Json(name = "postalCode") val postalCode: List<String>?,
    @Json(name = "street") val street: List<String>?,
    @Json(name = "countryDialInCode") val countryDialInCode: List<String>?,
    @Json(name = "phone") val phone: List<String>?,
)
