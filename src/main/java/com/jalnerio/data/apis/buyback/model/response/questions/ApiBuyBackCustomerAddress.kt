package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import api.model.ApiPhoneNumberE164
import api.model.Rfc3339

/**
 * Fields with a default may be left out of the JSON; the others are required, while birthdate may
 * be null but must be present.
 */
@JsonClass(generateAdapter = true)
data class ApiBuyBackCustomerAddress(
    /* Public identifier of the address.
     */
    @Json(name = "public_id") val id: String,
    /* Address holder's date of birth
     */
    @Json(name = "birthdate") val birthDate: Rfc3339?,
    /* Address holder's city
     */
    @Json(name = "city") val city: String,
    /*
     Address holder's country.
     */
    @Json(name = "country") val country: String,
    /*
     * State or Province name.
     */
    @Json(name = "state_or_province") val state: String? = null,
    /* Address holder's first name
     */
    @Json(name = "first_name") val firstName: String,
    /* Address holder's last name
     */
    @Json(name = "last_name") val lastName: String,
    /* Address holder's phone number
     */
    @Json(name = "phone") val phone: ApiPhoneNumberE164,
    /* Country dial-in code of the phone number.
     */
    @Json(name = "country_dial_in_code") val countryDialInCode: Int? = null,
    /* Address holder's postal code
     */
    @Json(name = "postal_code") val postalCode: String,
    /*
     * The first line of the address
     */
    @Json(name = "street") val street: String,
    /* An extra line of the address
     */
    @Json(name = "street2") val street2: String? = null
)
