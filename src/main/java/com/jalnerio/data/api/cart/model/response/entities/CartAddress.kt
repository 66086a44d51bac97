/*
 * Holds one cart address as read from JSON and converts it into the request-side address types.
 * toRequest picks a delivery or billing address by AddressType and replaces any null text field
 * with an empty string.
 */
package com.jalnerio.data.api.cart.model.response.entities

import address.Address
import address.BillingAddress
import address.DeliveryAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import util.normalizeState

/**
 * Every property is nullable because a JSON null overrides the default. The first nine default to
 * an empty string, and the dial-in code and state default to null.
 */
@JsonClass(generateAdapter = true)
public data class CartAddress(
    @Json(name = "country") public val country: String? = "",
    @Json(name = "city") public val city: String? = "",
    @Json(name = "company") public val company: String? = "",
    @Json(name = "first_name") public val firstName: String? = "",
    @Json(name = "last_name") public val lastName: String? = "",
    @Json(name = "phone") public val phone: String? = "",
    @Json(name = "postal_code") public val postalCode: String? = "",
    @Json(name = "street") public val street: String? = "",
    @Json(name = "street2") public val street2: String? = "",
    @Json(name = "country_dial_in_code") public val countryDialInCode: String? = null,
    @Json(name = "state_or_province") public val stateOrProvince: String? = null,
) {

    /**
     * Both branches share the same name, street, city, postal code, country, company and state
     * mapping. Only SHIPPING also carries the phone and dial-in code.
     */
    public fun toRequest(addressType: AddressType): Address = when (addressType) {
        // The dial-in code becomes an Int only when it parses: "44" gives 44, while "abc" or a
        // missing value gives null.
        AddressType.SHIPPING -> DeliveryAddress(
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            address1 = street ?: "",
            address2 = street2 ?: "",
            city = city ?: "",
            zipCode = postalCode ?: "",
            country = country ?: "",
            company = company ?: "",
            state = stateOrProvince.normalizeState(),
            phone = phone ?: "",
            countryPhoneCodeId = countryDialInCode?.toIntOrNull(),
        )
        AddressType.BILLING -> BillingAddress(
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            address1 = street ?: "",
            address2 = street2 ?: "",
            city = city ?: "",
            zipCode = postalCode ?: "",
            country = country ?: "",
            company = company ?: "",
            state = stateOrProvince.normalizeState(),
        )
    }

    public enum class AddressType { SHIPPING, BILLING }
}
