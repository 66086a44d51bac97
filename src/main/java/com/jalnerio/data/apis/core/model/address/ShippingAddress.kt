/*
 * Holds a shipping address in the JSON shape that Moshi reads and writes, with the same nine
 * address fields as the billing address plus countryDialInCode and phone. toModel maps it into
 * address3.ShippingAddress.
 */
package com.jalnerio.data.apis.core.model.address

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import j4.parseIntOrNull
import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization
import com.jalnerio.data.api.user.model.common.profile.base.BaseProfileAddress

/**
 * countryDialInCode and phone do not override BaseProfileAddress members. Neither carries
 * SkipNullSerialization, and both stay as strings in this JSON form.
 */
@JsonClass(generateAdapter = true)
data class ShippingAddress(
    @JsonName(name = "city") override val city: String?,
    @JsonName(name = "country") override val country: String,
    @SkipNullSerialization(serializeEmpty = false)
    @JsonName(name = "company") override val company: String?,
    @JsonName(name = "firstName") override val firstName: String?,
    @JsonName(name = "lastName") override val lastName: String?,
    @JsonName(name = "postalCode") override val postalCode: String?,
    @SkipNullSerialization(serializeEmpty = false)
    @JsonName(name = "stateOrProvince") override val stateOrProvince: String?,
    @JsonName(name = "street") override val street: String?,
    @SkipNullSerialization(serializeEmpty = false)
    @JsonName(name = "street2") override val street2: String?,
    @JsonName(name = "countryDialInCode") val countryDialInCode: String?,
    @JsonName(name = "phone") val phone: String?,
) : BaseProfileAddress() {

    /**
     * The id is always -1L. Null city, firstName, lastName, postalCode, street and phone become
     * empty strings. Company, street2 and stateOrProvince pass through unchanged; unlike the
     * billing mapping, stateOrProvince does not go through ignoreEmptyString. countryDialInCode
     * goes through parseIntOrNull.
     */
    fun toModel() =
        address3.ShippingAddress(
            id = -1L,
            city = city.orEmpty(),
            company = company,
            countryIso3166Alpha2 = country,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            postalCode = postalCode.orEmpty(),
            state = stateOrProvince,
            address1 = street.orEmpty(),
            address2 = street2,
            phone = phone.orEmpty(),
            countryDialInCode = countryDialInCode.parseIntOrNull(),
        )
}
