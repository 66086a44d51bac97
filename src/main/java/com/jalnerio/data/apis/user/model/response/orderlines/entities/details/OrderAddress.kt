/*
 * Holds a postal address from an order response. The id, city, country, postal code and street are
 * non-null, with a zero or empty default. The other seven fields are nullable and default to null,
 * so the JSON may omit any key.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderAddress(
	@Json(name = "addressId") val addressId: Long = 0,
	@Json(name = "city") val city: String = "",
	@Json(name = "companyName") val companyName: String? = null,
	@Json(name = "country") val country: String = "",
	@Json(name = "countryDialInCode") val countryDialInCode: String? = null,
	@Json(name = "firstName") val firstName: String? = null,
	@Json(name = "lastName") val lastName: String? = null,
	@Json(name = "phone") val phone: String? = null,
	@Json(name = "postalCode") val postalCode: String = "",
	@Json(name = "stateOrProvince") val stateOrProvince: String? = null,
	@Json(name = "street") val street: String = "",
	@Json(name = "street2") val street2: String? = null,
)
