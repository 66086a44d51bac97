/*
 * Holds a sourcing address whose JSON keys are snake_case; only the birth date is required, so
 * callers and the generated Moshi adapter may omit every other field.
 */
package com.jalnerio.data.api.user.model.params

import com.squareup.moshi.JsonClass
import date.ShortDate
import com.squareup.moshi.Json as JsonName

/**
 * Only birthDate lacks a default; countryDialInCode and street2 are the only nullable fields and
 * default to null, and the other strings default to empty except gender.
 */
@JsonClass(generateAdapter = true)
data class ApiSourcingAddress(
    @JsonName(name = "birthdate") val birthDate: ShortDate,
    @JsonName(name = "city") val city: String = "",
    @JsonName(name = "country") val country: String = "",
    @JsonName(name = "first_name") val firstName: String = "",
    @JsonName(name = "gender") val gender: String = "unkown",
    @JsonName(name = "last_name") val lastName: String = "",
    @JsonName(name = "nationality") val nationality: String = "",
    @JsonName(name = "phone") val phone: String = "",
    @JsonName(name = "country_dial_in_code") val countryDialInCode: String? = null,
    @JsonName(name = "postal_code") val postalCode: String = "",
    @JsonName(name = "street") val street: String = "",
    @JsonName(name = "street2") val street2: String? = null,
)
