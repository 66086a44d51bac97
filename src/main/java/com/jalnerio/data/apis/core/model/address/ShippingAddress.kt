package com.jalnerio.data.apis.core.model.address

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import numberutil.parseIntOrNull
import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization
import com.bumptech.glide.c_2

/**
 * JSON shape of a shipping address: the billing fields plus countryDialInCode and phone. Only
 * country is non-null.
 */
@JsonClass(generateAdapter = true)
data class ShippingAddress(
    @JsonName(name = "city") val city: String?,
    @JsonName(name = "country") val country: String,
    @SkipNullSerialization(serializeEmpty = false)
    @JsonName(name = "company") val company: String?,
    @JsonName(name = "firstName") val firstName: String?,
    @JsonName(name = "lastName") val lastName: String?,
    @JsonName(name = "postalCode") val postalCode: String?,
    @SkipNullSerialization(serializeEmpty = false)
    @JsonName(name = "stateOrProvince") val stateOrProvince: String?,
    @JsonName(name = "street") val street: String?,
    @SkipNullSerialization(serializeEmpty = false)
    @JsonName(name = "street2") val street2: String?,
    @JsonName(name = "countryDialInCode") val countryDialInCode: String?,
    @JsonName(name = "phone") val phone: String?,
) : c_2() {

    /**
     * Builds the model with id -1L. Null city, names, postal code, street and phone become "".
     * Unlike billing, state is passed through unchanged, with no ignoreEmptyString.
     * countryDialInCode arrives as text and is turned into a nullable Int by parseIntOrNull.
     */
    fun toModel() =
        com.jalnerio.data.apis.core.model.address.ShippingAddress(
            id = -1L,
            city = city.orEmpty(),
            company = company,
            country = country,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            postalCode = postalCode.orEmpty(),
            state = stateOrProvince,
            street1 = street.orEmpty(),
            street2 = street2,
            phone = phone.orEmpty(),
            countryDialInCode = countryDialInCode.parseIntOrNull(),
        )
}
