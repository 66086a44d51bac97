package com.jalnerio.data.apis.core.model.address

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization
import com.bumptech.glide.c_2
import util.ignoreEmptyString

/**
 * JSON shape of a billing address. Only country is non-null, so a payload without it cannot be
 * read; the other fields may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class BillingAddress(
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
) : c_2() {

    /**
     * Builds the model with id -1L. Null text fields become "" via orEmpty, except company and
     * street2, which stay nullable. stateOrProvince goes through ignoreEmptyString rather than
     * orEmpty.
     */
    fun toModel() =
        com.jalnerio.data.apis.core.model.address.BillingAddress(
            id = -1L,
            city = city.orEmpty(),
            company = company,
            country = country,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            postalCode = postalCode.orEmpty(),
            state = stateOrProvince.ignoreEmptyString(),
            street1 = street.orEmpty(),
            street2 = street2,
        )
}
