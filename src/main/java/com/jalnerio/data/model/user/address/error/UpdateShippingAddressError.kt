/*
 * Lists the validation failures that an update of a shipping address can report, as singletons
 * that share code() of 422. It repeats the six billing cases and adds three phone checks, so a
 * when over this type must handle nine cases.
 */
package com.jalnerio.data.model.user.address.error

import com.jalnerio.data.model.common.error.DataError
import app.mapper.DomainModel

/**
 * Exception for the update shipping address destination.
 */
sealed class UpdateShippingAddressError : DataError(), DomainModel {

    /**
     * The value is held per instance, but each case is a single object, so it is set once per
     * case.
     */
    private val statusCode = 422

    override fun code() = statusCode

    object FirstNameInvalid : UpdateShippingAddressError() {
        override val message: String = "Invalid firstname"
    }

    object LastNameInvalid : UpdateShippingAddressError() {
        override val message: String = "Invalid lastname"
    }

    object AddressInvalid : UpdateShippingAddressError() {
        override val message: String = "Invalid address"
    }

    object CityInvalid : UpdateShippingAddressError() {
        override val message: String = "City isn't a valid value"
    }

    object MismatchPostalCodeCountry : UpdateShippingAddressError() {
        override val message: String = "Postal code and country don't match"
    }

    object CountryInvalid : UpdateShippingAddressError() {
        override val message: String = "Country isn't a valid value"
    }

    /**
     * The phone cases cover a missing dial-in code, a number that does not match that code, and a
     * badly formed number.
     */
    object MissingCountryDialInCode : UpdateShippingAddressError() {
        override val message: String = "Country dial-in code is missing"
    }

    object PhoneMismatchDialInvalid : UpdateShippingAddressError() {
        override val message: String = "Phone number does not match with the country dial-in code"
    }

    object PhoneNumberInvalid : UpdateShippingAddressError() {
        override val message: String = "Phone number format invalid"
    }
}
