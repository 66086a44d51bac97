/*
 * Maps the target and code of each error in a FunctionalErrors to a UserInfoError and skips
 * unmatched ones. It returns null if nothing matched.
 */
package com.jalnerio.data.models.user.profile

import com.jalnerio.data.models.common.error.FunctionalErrors

fun FunctionalErrors.toUpdateUserInfoResponseFailure(): UpdateUserInfoResponseFailure? {
    val errors = ArrayList<UserInfoError>()
    this.errors.forEach { item ->
        val error: UserInfoError? = when {
            // Checks on specific codes come before their bare-target cases, because the first
            // matching branch wins. DUPLICATE_USERNAME on user.username gives DuplicateUserName,
            // and any other message gives InvalidUserName.
            item.target == "phone" && item.message == "COUNTRY_DIAL_IN_CODE_PHONE_NUMBER_MISMATCH" -> UserInfoError.PhoneMismatchDialInvalid
            item.target == "user.username" && item.message == "DUPLICATE_USERNAME" -> UserInfoError.DuplicateUserName
            item.target == "user.username" -> UserInfoError.InvalidUserName
            item.target == "user.firstName" -> UserInfoError.FirstNameInvalid
            item.target == "user.lastName" -> UserInfoError.LastNameInvalid
            item.target == "phone" -> UserInfoError.PhoneNumberInvalid
            else -> null
        }
        if (error != null) {
            errors.add(error)
        }
    }
    return if (errors.isEmpty()) null else UpdateUserInfoResponseFailure(errors)
}
