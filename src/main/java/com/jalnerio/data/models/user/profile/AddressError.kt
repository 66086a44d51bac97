/*
 * A fixed set of address error singletons. Each one is a Throwable whose message is its own fixed
 * English text.
 */
package com.jalnerio.data.models.user.profile

sealed class AddressError(val errorMessage: String) : Throwable() {
    /**
     * Overriding message makes the fixed text appear whenever the error is thrown or logged.
     */
    override val message: String get() = errorMessage

    object AddressInvalid : AddressError("Address is invalid")
    object MismatchPostalCodeCountry : AddressError("Postal code is invalid")
    object PhoneNumberInvalid : AddressError("Phone number is invalid")
    object MissingCountryDialInCode : AddressError("Missing country dial in code")
    object PhoneMismatchDialInvalid : AddressError("Phone number mismatch")
    object CityInvalid : AddressError("City is invalid")
    object LastNameInvalid : AddressError("LastName is invalid")
    object FirstNameInvalid : AddressError("FirstName is invalid")
    object CountryInvalid : AddressError("Country is invalid")
}
