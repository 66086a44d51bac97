/*
 * Defines the validation failures that an update of a billing address can report, each one a
 * singleton with its own message. All of them share code() returning 422 from the base class, so
 * callers tell the cases apart by type or by message, not by code.
 */
package com.jalnerio.data.model.user.address.error

import com.jalnerio.data.model.common.error.DataError
import app.mapper.DomainModel

/**
 * Exception for the update billing address destination.
 */
sealed class UpdateBillingAddressError : DataError(), DomainModel {

    /**
     * Every case inherits this value, since no object overrides code().
     */
    private val statusCode = 422

    override fun code() = statusCode

    object FirstNameInvalid : UpdateBillingAddressError() {
        override val message: String = "Invalid firstname"
    }

    object LastNameInvalid : UpdateBillingAddressError() {
        override val message: String = "Invalid lastname"
    }

    object AddressInvalid : UpdateBillingAddressError() {
        override val message: String = "Invalid address"
    }

    object CityInvalid : UpdateBillingAddressError() {
        override val message: String = "City isn't a valid value"
    }

    object MismatchPostalCodeCountry : UpdateBillingAddressError() {
        override val message: String = "Postal code and country don't match"
    }

    object CountryInvalid : UpdateBillingAddressError() {
        override val message: String = "Country isn't a valid value"
    }
}
