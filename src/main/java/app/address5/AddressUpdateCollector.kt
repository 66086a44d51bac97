/*
 * Saves one set of address fields through the view model's useCase and reacts to the outcome.
 * collect sets isLoading, awaits saveAddress, routes the result, then clears isLoading. A success
 * from checkout posts the saved address to navigationEvents. A success from my account records the
 * fields in suggestionQuery and shows a greeting with the user's first name. Failures become field
 * errors in errorEvents, or a message through updateTexts when no field can be named.
 */
package app.address5

import address.AddressResult
import address.AddressResultNetworkError
import address.AddressUpdateFailure
import address.AddressUpdateSuccess
import app.address.AddressOrigin as AccountAddressOrigin
import app.cart.util.AddressFormErrorMapper
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import checkout.address.AddressFieldError
import checkout.address.AddressFormInteractor
import com.jalnerio.data.models.user.profile.AddressError

class AddressUpdateCollector(val viewModel: AddressFormViewModel, val fields: AddressFormFields) {

    suspend fun collect() {
        // Brackets the save so that submitLoading reflects that a save is in progress.
        viewModel.isLoading.value = true

        val result = (viewModel.useCase as AddressFormInteractor).saveAddress(fields)
        handleResult(result)

        viewModel.isLoading.value = false
    }

    private suspend fun handleResult(result: AddressResult) {
        when (result) {
            is AddressUpdateSuccess -> {
                // A checkout caller receives result.address through navigationEvents and does not
                // get the success message.
                if (viewModel.origin == AccountAddressOrigin.FROM_CHECKOUT) {
                    LiveDataUtils.post(viewModel.navigationEvents, result.address)
                } else {
                    // Records the just-saved fields as the reference the save button compares the
                    // form against.
                    viewModel.suggestionQuery.value = fields
                    val user =
                        (viewModel.useCase as AddressFormInteractor).getCurrentUser()
                    val title = viewModel.res.getString(
                        StringResourceIds.my_account_address_update_success_title,
                        user.firstName
                    )
                    val description = viewModel.res.getString(
                        StringResourceIds.my_account_address_update_success_description
                    )
                    com.bumptech.glide.c_2.m0(viewModel, description, title)

                }
            }

            is AddressUpdateFailure -> {
                // errors may be null, which leaves errorFields empty and leads to the generic
                // update error text.
                val errors = result.data.errors
                // Using a set collapses duplicates. MissingCountryDialInCode and
                // PhoneMismatchDialInvalid both map to COUNTRY_DIAL_CODE, so together they give
                // one entry.
                val errorFields = mutableSetOf<AddressFieldError>()

                errors?.forEach { error ->
                    when (error) {
                        AddressError.CityInvalid -> errorFields.add(AddressFieldError.CITY)
                        AddressError.CountryInvalid -> errorFields.add(AddressFieldError.COUNTRY)
                        AddressError.MismatchPostalCodeCountry -> errorFields.add(AddressFieldError.POSTAL_CODE)
                        AddressError.AddressInvalid -> errorFields.add(AddressFieldError.ADDRESS)
                        AddressError.LastNameInvalid -> errorFields.add(AddressFieldError.LAST_NAME)
                        AddressError.FirstNameInvalid -> errorFields.add(AddressFieldError.FIRST_NAME)
                        AddressError.MissingCountryDialInCode -> errorFields.add(AddressFieldError.COUNTRY_DIAL_CODE)
                        AddressError.PhoneNumberInvalid -> errorFields.add(AddressFieldError.PHONE_NUMBER)
                        AddressError.PhoneMismatchDialInvalid -> errorFields.add(AddressFieldError.COUNTRY_DIAL_CODE)
                    }
                }
                // Named fields go to errorEvents, mapped with true, and reach the screen through
                // suggestionsMediator. A failure naming no known field shows the generic update
                // error instead.
                if (errorFields.isNotEmpty()) {
                    viewModel.errorEvents.value = AddressFormErrorMapper.map(viewModel, errorFields, true)
                } else {
                    viewModel.updateTexts(
                        viewModel.res.getString(StringResourceIds.my_account_address_update_error), ""
                    )
                }
            }

            is AddressResultNetworkError ->

                viewModel.updateTexts(
                    viewModel.res.getString(StringResourceIds.error_network_unavailable_description), ""
                )
        }
    }
}
