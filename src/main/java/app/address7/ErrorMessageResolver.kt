package app.address7

import android.content.res.Resources
import app.address.AddressOrigin
import app.address.form.AddressResult
import app.address.form.ButtonVariation
import app.address.form.FormValidationError
import app.address.form.GenericError
import app.address.form.Success
import app.resources10.StringResourceIds
import app.user2.User
import forms.FormFields
import kotlinx.collections.immutable.toImmutableList

/**
 * Resolves the error message to be displayed to the user based on the error code.
 * @param res Android resources required to get the error message.
 */
internal class ErrorMessageResolver(private val res: Resources) {

    /**
     * Resolves the error message to be displayed to the user based on the error code.
     * @param message The error message.
     */
    fun resolveError(message: String?): String? = when (message) {
        "POSTAL_CODE_INVALID" -> res.getString(
            StringResourceIds.form_postalcode_country_mismatch_error
        )
        // Phone number not matching the country dial-in code
        "COUNTRY_DIAL_IN_CODE_PHONE_NUMBER_MISMATCH" -> res.getString(StringResourceIds.form_phone_number_error)
        // Other messages are returned unchanged
        else -> message
    }

    /**
     * Turns an address update's outcome into the form's submit result. From checkout the saved
     * address goes back to the previous screen; from the account area the user stays on the form
     * and is shown a confirmation with their first name (when the user could be loaded).
     */
    fun handle(fields: FormFields, result: AddressResult, user: User?, origin: AddressOrigin): BillingSection =
        when (result) {
            is Success -> SuccessState(
                fields = fields,
                updatedAddress = result.address,
                confirmationMessage = user?.let {
                    ConfirmationMessage(
                        title = it.firstName,
                        description = res.getString(StringResourceIds.my_account_address_update_success_description),
                    )
                },
                navigateToPreviousScreen = origin == AddressOrigin.FROM_CHECKOUT,
            )

            // Each field takes the error of its key (AddressFormErrorMapper's); a field without one is left as it is.
            is FormValidationError -> ValidationErrorState(
                fields.map { field ->
                    fun error(key: ButtonVariation) = resolveError(result.errors[key])
                    when (field) {
                        is FirstNameField -> error(ButtonVariation.FIRST_NAME)?.let { field.copy(error = it) }
                        is LastNameField -> error(ButtonVariation.LAST_NAME)?.let { field.copy(error = it) }
                        is CompanyField -> error(ButtonVariation.COMPANY)?.let { field.copy(error = it) }
                        is Address1Field -> error(ButtonVariation.ADDRESS1)?.let { field.copy(error = it) }
                        is Address2Field -> error(ButtonVariation.ADDRESS2)?.let { field.copy(error = it) }
                        is PostalCodeField -> error(ButtonVariation.POSTAL_CODE)?.let { field.copy(error = it) }
                        is CityField -> error(ButtonVariation.CITY)?.let { field.copy(error = it) }
                        is StateField -> error(ButtonVariation.STATE)?.let { field.copy(error = it) }
                        is CountryField -> error(ButtonVariation.COUNTRY)?.let { field.copy(error = it) }
                        is PhoneNumberField -> error(ButtonVariation.PHONE)?.let { field.copy(error = it) }
                        else -> null
                    } ?: field
                }.toImmutableList()
            )

            is GenericError -> ErrorState(result.throwable)
        }
}
