/*
 * Turns a billing-address validation error body into a set of UpdateBillingAddressError values for
 * the domain layer. Each field of the wrapped error data is checked on its own, and a field that
 * is present and non-empty contributes one error. The set ignores duplicates and keeps insertion
 * order.
 */
package com.jalnerio.data.api.user.model.response.profile

import com.jalnerio.data.api.common.entities.ApiErrorData
import com.jalnerio.data.api.user.model.response.error.UpdateBillingAddressErrorFields
import com.jalnerio.data.model.user.address.error.UpdateBillingAddressError
import com.jalnerio.data.model.user.address.error.UpdateBillingAddressError.AddressInvalid
import com.jalnerio.data.model.user.address.error.UpdateBillingAddressError.CityInvalid
import com.jalnerio.data.model.user.address.error.UpdateBillingAddressError.CountryInvalid
import com.jalnerio.data.model.user.address.error.UpdateBillingAddressError.FirstNameInvalid
import com.jalnerio.data.model.user.address.error.UpdateBillingAddressError.LastNameInvalid
import com.jalnerio.data.model.user.address.error.UpdateBillingAddressError.MismatchPostalCodeCountry
import com.jalnerio.data.model.user.address.error.UpdateBillingAddressErrors
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class UpdateBillingAddressErrorResponse(
    @Json(name = "data")
    val data: ApiErrorData<UpdateBillingAddressErrorFields>
) : DomainMappable<UpdateBillingAddressErrors> {

    /**
     * The checks never read what a field says, only whether it is empty. For example, firstName
     * non-empty, city empty and country null yields just {FirstNameInvalid}; if every field is
     * null or empty, the result is an empty set.
     */
    override fun mapToDomain() = UpdateBillingAddressErrors(
        mutableSetOf<UpdateBillingAddressError>()
            .also { set ->
                data.fields.also { fields ->
                    if (fields.firstName?.isNotEmpty() == true) {
                        set.add(FirstNameInvalid)
                    }
                    if (fields.lastName?.isNotEmpty() == true) {
                        set.add(LastNameInvalid)
                    }
                    if (fields.street?.isNotEmpty() == true) {
                        set.add(AddressInvalid)
                    }
                    if (fields.city?.isNotEmpty() == true) {
                        set.add(CityInvalid)
                    }
                    if (fields.postalCode?.isNotEmpty() == true) {
                        // Any non-empty postal code entry is reported as a mismatch between postal
                        // code and country, whatever its content.
                        set.add(MismatchPostalCodeCountry)
                    }
                    if (fields.country?.isNotEmpty() == true) {
                        set.add(CountryInvalid)
                    }
                }
            }
    )
}
