/*
 * A fixed set of user-info error singletons. Each one is a Throwable that reports its fixed
 * English text as its message.
 */
package com.jalnerio.data.models.user.profile

sealed class UserInfoError(val errorMessage: String) : Throwable() {
    /**
     * Overriding message makes the fixed text appear whenever the error is thrown or logged.
     */
    override val message: String get() = errorMessage

    object MissingCountryDialInCode : UserInfoError("Missing country dial in code")
    object PhoneMismatchDialInvalid : UserInfoError("Phone number does not match with the country dial-in code")
    object PhoneNumberInvalid : UserInfoError("Phone number is invalid")
    object DuplicateUserName : UserInfoError("The username already exists")
    object LastNameInvalid : UserInfoError("LastName is invalid")
    object FirstNameInvalid : UserInfoError("FirstName is invalid")
    object InvalidUserName : UserInfoError("User name is invalid")
}
