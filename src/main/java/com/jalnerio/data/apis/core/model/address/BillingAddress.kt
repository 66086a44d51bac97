/*
 * Holds a billing address in the JSON shape that Moshi reads and writes, with each property bound
 * to its JSON key by JsonName and a generated adapter requested through JsonClass. Company,
 * stateOrProvince and street2 carry SkipNullSerialization(serializeEmpty = false), so their
 * adapter differs from that of the other optional fields. toModel turns the object into
 * address3.BillingAddress.
 */
package com.jalnerio.data.apis.core.model.address

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization
import com.jalnerio.data.api.user.model.common.profile.base.BaseProfileAddress
import util.ignoreEmptyString

@JsonClass(generateAdapter = true)
data class BillingAddress(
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
) : BaseProfileAddress() {

    /**
     * The id is always -1L. City, firstName, lastName, postalCode and street fall back to an empty
     * string when null, so a null city arrives as an empty city. Company and street2 pass through
     * as they are, even when null. Country is copied unchanged into countryIso3166Alpha2.
     * stateOrProvince goes through ignoreEmptyString rather than orEmpty.
     */
    fun toModel() =
        address3.BillingAddress(
            id = -1L,
            city = city.orEmpty(),
            company = company,
            countryIso3166Alpha2 = country,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            postalCode = postalCode.orEmpty(),
            state = stateOrProvince.ignoreEmptyString(),
            address1 = street.orEmpty(),
            address2 = street2,
        )
}
