/*
 * Sourcing address sent as a JSON request object whose keys match the property names; only street2
 * and stateOrProvince may be null, and both default to null.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization

/**
 * Because the two nullable fields have defaults, callers may leave them out; every other property
 * must be supplied with a non-null string.
 */
@JsonClass(generateAdapter = true)
data class ApiCartSourcingAddress(
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "street")
    val street: String,
    @SkipNullSerialization
    @Json(name = "street2")
    val street2: String? = null,
    @Json(name = "postalCode")
    val postalCode: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "countryDialInCode")
    val countryDialInCode: String,
    @SkipNullSerialization
    @Json(name = "stateOrProvince")
    val stateOrProvince: String? = null
)
