/*
 * Converts a shipping-address error body into a set of UpdateShippingAddressError values. It
 * applies the same checks as billing on names, street, city, postal code and country, and adds
 * checks for the dial-in code and phone. Each present, non-empty field contributes one error, and
 * the set ignores duplicates while keeping the order of the checks.
 */
package com.jalnerio.data.api.user.model.response.profile

import com.jalnerio.data.api.common.entities.ApiErrorData
import com.jalnerio.data.api.user.model.response.error.UpdateShippingAddressErrorFields
import com.jalnerio.data.model.user.address.error.UpdateShippingAddressError
import com.jalnerio.data.model.user.address.error.UpdateShippingAddressError.AddressInvalid
import com.jalnerio.data.model.user.address.error.UpdateShippingAddressError.CityInvalid
import com.jalnerio.data.model.user.address.error.UpdateShippingAddressError.CountryInvalid
import com.jalnerio.data.model.user.address.error.UpdateShippingAddressError.FirstNameInvalid
import com.jalnerio.data.model.user.address.error.UpdateShippingAddressError.LastNameInvalid
import com.jalnerio.data.model.user.address.error.UpdateShippingAddressError.MismatchPostalCodeCountry
import com.jalnerio.data.model.user.address.error.UpdateShippingAddressError.MissingCountryDialInCode
import com.jalnerio.data.model.user.address.error.UpdateShippingAddressError.PhoneMismatchDialInvalid
import com.jalnerio.data.model.user.address.error.UpdateShippingAddressError.PhoneNumberInvalid
import com.jalnerio.data.model.user.address.error.UpdateShippingAddressErrors
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class UpdateShippingAddressErrorResponse(
    @Json(name = "data")
    val data: ApiErrorData<UpdateShippingAddressErrorFields>
) : DomainMappable<UpdateShippingAddressErrors> {

    /**
     * For example, a phone holding the mismatch marker, a non-empty city and every other field
     * null give {CityInvalid, PhoneMismatchDialInvalid}, in that order, since city is checked
     * before phone.
     */
    override fun mapToDomain() = UpdateShippingAddressErrors(
        mutableSetOf<UpdateShippingAddressError>()
            .also { set ->
                data.fields.also { fields ->
                    fields.countryDialInCode?.also {
                        // Any non-empty dial-in code entry means MissingCountryDialInCode; the
                        // entry's text is not inspected.
                        if (it.isNotEmpty()) {
                            set.add(MissingCountryDialInCode)
                        }
                    }
                    if (fields.city?.isNotEmpty() == true) {
                        set.add(CityInvalid)
                    }
                    fields.phone?.also {
                        // The marker check comes first, so a phone entry holding it yields
                        // PhoneMismatchDialInvalid only. Other non-empty entries yield
                        // PhoneNumberInvalid, and null or empty ones yield nothing.
                        if (it.contains("COUNTRY_DIAL_IN_CODE_PHONE_NUMBER_MISMATCH")) {
                            set.add(PhoneMismatchDialInvalid)
                        } else if (it.isNotEmpty()) {
                            set.add(PhoneNumberInvalid)
                        }
                    }
                    if (fields.firstName?.isNotEmpty() == true) {
                        set.add(FirstNameInvalid)
                    }
                    if (fields.lastName?.isNotEmpty() == true) {
                        set.add(LastNameInvalid)
                    }
                    if (fields.street?.isNotEmpty() == true) {
                        set.add(AddressInvalid)
                    }
                    if (fields.postalCode?.isNotEmpty() == true) {
                        // A non-empty postal code entry is always reported as a mismatch between
                        // postal code and country.
                        set.add(MismatchPostalCodeCountry)
                    }
                    if (fields.country?.isNotEmpty() == true) {
                        set.add(CountryInvalid)
                    }
                }
            }
    )
}
