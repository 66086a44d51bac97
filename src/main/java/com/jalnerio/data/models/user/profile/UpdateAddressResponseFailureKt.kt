/*
 * Maps each error in a FunctionalErrors to an AddressError by its target and skips any target it
 * does not know. It then wraps the matches, and returns null when nothing matched.
 */
package com.jalnerio.data.models.user.profile

import com.jalnerio.data.models.common.error.FunctionalErrors

fun FunctionalErrors.toUpdateAddressResponseFailure(): UpdateAddressResponseFailure? {
    val errors = ArrayList<AddressError>()
    this.errors.forEach { item ->
        val error: AddressError? = when {
            // This branch must come before the plain phone case. The when takes the first true
            // branch, so a dial-in mismatch would otherwise become PhoneNumberInvalid.
            item.target == "phone" && item.message == "COUNTRY_DIAL_IN_CODE_PHONE_NUMBER_MISMATCH" -> AddressError.PhoneMismatchDialInvalid
            item.target == "firstName" -> AddressError.FirstNameInvalid
            item.target == "lastName" -> AddressError.LastNameInvalid
            item.target == "postalCode" -> AddressError.MismatchPostalCodeCountry
            item.target == "city" -> AddressError.CityInvalid
            item.target == "country" -> AddressError.CountryInvalid
            item.target == "street" -> AddressError.AddressInvalid
            item.target == "phone" -> AddressError.PhoneNumberInvalid
            else -> null
        }
        if (error != null) {
            errors.add(error)
        }
    }
    // Example: targets city and foo give a failure holding only CityInvalid, while foo alone gives
    // null.
    return if (errors.isEmpty()) null else UpdateAddressResponseFailure(errors)
}
