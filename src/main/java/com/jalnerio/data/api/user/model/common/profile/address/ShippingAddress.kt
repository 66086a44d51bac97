/*
 * Holds a shipping address read from JSON, adding a phone number and a dial-in code to the fields
 * declared by BaseProfileAddress, and converts it to a DeliveryAddress.
 */
package com.jalnerio.data.api.user.model.common.profile.address

import com.jalnerio.data.api.user.model.common.profile.base.BaseProfileAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import fd.DeliveryAddress
import j4.safeToInt

@JsonClass(generateAdapter = false)
internal data class ShippingAddress(
    override val city: String?,
    override val country: String,
    override val company: String?,
    override val firstName: String?,
    override val lastName: String?,
    override val postalCode: String?,
    override val stateOrProvince: String?,
    override val street: String?,
    override val street2: String?,

    @Json(name = "countryDialInCode")
    val countryDialInCode: String?,

    @Json(name = "phone")
    val phone: String?
) : BaseProfileAddress(), DomainMappable<DeliveryAddress> {

    /**
     * Null first name, last name, street, city, postal code and phone become empty strings, while
     * street2, company and stateOrProvince stay nullable and country passes through unchanged. The
     * id is always -1, and dialInCode comes from countryDialInCode.safeToInt().
     */
    override fun mapToDomain(): DeliveryAddress {
        return DeliveryAddress(
            id = -1,
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            street = street ?: "",
            street2 = street2,
            city = city ?: "",
            zipCode = postalCode ?: "",
            country = country,
            company = company,
            stateOrProvince = stateOrProvince,
            phone = phone ?: "",
            dialInCode = countryDialInCode.safeToInt()
        )
    }
}
