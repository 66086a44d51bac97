/*
 * Lists the ways a profile update can fail through name, phone and username checks, as seven
 * singleton cases whose code() all yield 422 from the base class.
 */
package com.jalnerio.data.model.user.error

import com.jalnerio.data.model.common.error.DataError
import app.mapper.DomainModel

/**
 * Exception for the update profile destination.
 */
sealed class UpdateProfileError : DataError(), DomainModel {

    private val statusCode = 422

    override fun code() = statusCode

    object FirstNameInvalid : UpdateProfileError() {
        override val message: String = "Invalid firstname"
    }

    object LastNameInvalid : UpdateProfileError() {
        override val message: String = "Invalid lastname"
    }

    /**
     * These phone cases match those in UpdateShippingAddressError by name and message, but they
     * are separate types.
     */
    object MissingCountryDialInCode : UpdateProfileError() {
        override val message: String = "Country dial-in code is missing"
    }

    object PhoneMismatchDialInvalid : UpdateProfileError() {
        override val message: String = "Phone number does not match with the country dial-in code"
    }

    object PhoneNumberInvalid : UpdateProfileError() {
        override val message: String = "Phone number format invalid"
    }

    /**
     * Covers a badly formed username, as opposed to DuplicateUserName, where the name is already
     * taken.
     */
    object InvalidUserName : UpdateProfileError() {
        override val message: String = "Username must be valid"
    }

    object DuplicateUserName : UpdateProfileError() {
        override val message: String = "The username already exists"
    }
}
