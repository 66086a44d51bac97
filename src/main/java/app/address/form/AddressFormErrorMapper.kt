/*
 * Turns a throwable from an address update into an AddressResult for the form. The invalid-form
 * failure becomes a FormValidationError that maps each field error to its ButtonVariation and
 * message, and any other throwable is wrapped in GenericError. The LinkedHashMap keeps the order
 * of the failure's error list. A later error for the same field replaces the earlier message but
 * keeps that field's first position.
 */
package app.address.form

import app.error.CityError
import app.error.CompanyError
import app.error.CountryError
import app.error.FirstNameError
import app.error.LastNameError
import app.error.PhoneError
import app.error.PostalCodeError
import app.error.StateError
import app.error.Street2Error
import app.error.StreetError
import com.jalnerio.data.models.user.address.UpdateAddressFailure

object AddressFormErrorMapper {
    /**
     * Lets transform stay a named argument inside the parentheses.
     */
    @Suppress("MoveLambdaOutsideParentheses")
    fun toFormValidationError(throwable: Throwable): AddressResult =
        if (throwable is UpdateAddressFailure.InvalidUpdateAddressFormErrors) {
            // For example, errors [LastNameError "Required", PhoneError "Invalid"] yield
            // {LAST_NAME=Required, PHONE=Invalid}, in that order.
            FormValidationError(
                errors = throwable.errors.associateTo(
                    destination = LinkedHashMap(),
                    transform = {
                        when (it) {
                            is FirstNameError -> ButtonVariation.FIRST_NAME to it.message
                            is LastNameError -> ButtonVariation.LAST_NAME to it.message
                            is CompanyError -> ButtonVariation.COMPANY to it.message
                            is StreetError -> ButtonVariation.ADDRESS1 to it.message
                            is Street2Error -> ButtonVariation.ADDRESS2 to it.message
                            is PostalCodeError -> ButtonVariation.POSTAL_CODE to it.message
                            is CityError -> ButtonVariation.CITY to it.message
                            is StateError -> ButtonVariation.STATE to it.message
                            is CountryError -> ButtonVariation.COUNTRY to it.message
                            is PhoneError -> ButtonVariation.PHONE to it.message
                            // errors is typed ArrayList<Any>, so the when needs an else; only the
                            // ten field errors above are ever put in it (toUpdateAddressFailure), and
                            // anything else fails as an exhaustive when over them would.
                            else -> throw NoWhenBranchMatchedException()
                        }
                    },
                ),
            )
        } else {
            // Anything that is not the invalid-form failure is passed on unchanged inside
            // GenericError.
            GenericError(throwable = throwable)
        }
}
