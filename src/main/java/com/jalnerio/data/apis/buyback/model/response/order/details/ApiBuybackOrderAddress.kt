/*
 * A buyback order's postal address read from JSON. City, country, first and last name, postal code
 * and street are required, while company, state or province and a second street line may be null.
 */
package com.jalnerio.data.apis.buyback.model.response.order.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuybackOrderAddress(
    @Json(name = "city") val city: String,
    @Json(name = "country") val country: String,
    @Json(name = "company") val company: String?,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "stateOrProvince") val stateOrProvince: String?,
    @Json(name = "street") val street: String,
    @Json(name = "street2") val street2: String?,
)
