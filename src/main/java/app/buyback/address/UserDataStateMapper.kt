package app.buyback.address

import app.address.Phone
import app.buyback3.AddressValidator
import app.buyback3.LoadStep
import app.buyback5.BuyBackCustomerAddress
import app.resources10.StringResourceIds
import app.util3.RevolveButtonViewState
import buyback.ui.state.BuybackUserInfo
import buyback.ui.state.BuybackUserInfoFieldErrors
import buyback.ui.state.SelectListUiState

/**
 * The information step's form state for an address (BuybackAddressViewModel's uiState maps each
 * edit of it here). Written from the same mapping of the other copy of the step's flow
 * (app/base2/ContinuationDispatcher's KYC form, not built; this one's is lost) over this step's
 * names: the states of the address's country are loaded into the view model's list, the pickers
 * show the countries and states with the address's own selected, the validate button is enabled
 * only when the validator finds no problem, and only an invalid postal code or phone number has an
 * error text (a missing field is marked by the disabled button alone).
 */
internal suspend fun BuybackAddressViewModel.createUserDataState(
    address: BuyBackCustomerAddress,
    validator: AddressValidator,
): BuybackUserInfo {
    val errors = validator.validate(address)
    addresses.clear()
    addresses.addAll(useCases.getAddressStates(address.country))
    val countries = SelectListUiState(
        ArrayList(addressSuggestions.map { it.title }),
        addressSuggestions.indexOfFirst { it.isoCode == address.country },
    )
    val states = SelectListUiState(
        ArrayList(addresses.map { it.name }),
        addresses.indexOfFirst { it.code == address.state },
    )
    // Guess: the button's title is the common validate text, as the shipping mode step's.
    val button = RevolveButtonViewState(
        errors.isEmpty(),
        false,
        true,
        ::onValidateClicked,
        resources.getString(StringResourceIds.common_validate),
    )
    var fieldErrors = BuybackUserInfoFieldErrors(null, null, null, null, null, null, null)
    for (error in errors) {
        fieldErrors = when (error) {
            LoadStep.POSTAL_CODE_INVALID -> fieldErrors.copy(postalCodeError = resources.getString(StringResourceIds.form_postal_code_error))
            LoadStep.PHONE_INVALID -> fieldErrors.copy(phoneNumberError = resources.getString(StringResourceIds.form_phone_number_error))
            else -> fieldErrors
        }
    }
    return BuybackUserInfo(
        birthDay = address.birthDate,
        minBirthDate = useCases.getMinBirthDate(address),
        maxBirthDate = useCases.getMaxBirthDate(),
        address1 = address.street,
        // A missing second line is shown as an empty one, so binding it leaves the address as loaded.
        address2 = address.street2.orEmpty(),
        postalCode = address.postalCode,
        city = address.city,
        countryCode = countries,
        stateCode = states,
        phoneNumber = Phone(address.phone, address.countryDialInCode),
        buttonState = button,
        errors = fieldErrors,
    )
}
