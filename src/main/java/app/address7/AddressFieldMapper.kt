/*
 * Builds the address form's UI state from a list of checked address entries, turning each entry
 * type into its matching field with a localized label read from the Resources given at
 * construction. The optional fields, the second address line and the company, get their label plus
 * an optional suffix and a hidden-state phrase, and start expanded only when they already hold
 * text. Country and state entries bring their option lists, cast to country and state lists and
 * wrapped as immutable option sets. The fields come out in input order and are paired with a
 * submit button.
 */
package app.address7

import android.content.res.Resources
import app.resources10.StringResourceIds
import app.address.Address1
import app.address.Address2
import app.address.City
import app.address.Company
import app.address.Country
import app.address.FirstName
import app.address.LastName
import app.address.Phone
import app.address.PostalCode
import app.address.SameAddressCheck
import app.address.State
import app.address.AddressCheckResult
import kotlinx.collections.immutable.toImmutableList

/**
 * Converts a list of AddressFormField data class to an AddressUIState.
 * @param res Android resources required to get the string values of the fields.
 */
internal class AddressFieldMapper(
    private val res: Resources
) {

    /**
     * Converts a list of AddressFormField to an AddressUIState.
     * @param addressFormFields The list of address form fields to be converted.
     */
    fun mapToUiState(addressFormFields: List<AddressCheckResult>): AddressUIState {
        // One field is made per entry, in the same order, so an empty list gives a form with no
        // fields and duplicate entries give duplicate fields.
        val formFields = addressFormFields.map {
            // This when is the lambda's value and has no else branch, so it must cover every
            // AddressCheckResult type and a new type needs a branch here; for example an Address2
            // value of "Flat 4" starts expanded, while null or "" starts collapsed, and a Phone
            // without a dial-in code gets -1.
            when (it) {
                is Address1 -> Address1Field(
                    res.getString(StringResourceIds.user_informations_address_1),
                    value = it.value
                )
                is Address2 -> Address2Field(
                    res.getString(StringResourceIds.user_informations_address_2) + " " +
                        res.getString(StringResourceIds.form_optional_suffix),
                    numericSubstitutionPhrase = res.getString(
                        StringResourceIds.address_fields_street_2_hidden
                    ),
                    value = it.value,
                    expandFieldByDefault = !it.value.isNullOrEmpty()
                )
                is City -> CityField(
                    res.getString(StringResourceIds.user_informations_city),
                    value = it.value
                )
                is Company -> CompanyField(
                    res.getString(StringResourceIds.user_informations_company) + " " +
                        res.getString(StringResourceIds.form_optional_suffix),
                    numericSubstitutionPhrase = res.getString(
                        StringResourceIds.address_fields_company_hidden
                    ),
                    value = it.value,
                    expandFieldByDefault = !it.value.isNullOrEmpty()
                )
                is Country -> CountryField(
                    res.getString(StringResourceIds.user_informations_country),
                    value = it.value,
                    options = CountryOptions((it.options as List<locale.LocaleCountry>).toImmutableList()),
                    error = it.error

                )
                is FirstName -> FirstNameField(
                    res.getString(StringResourceIds.user_informations_firstname),
                    value = it.value
                )
                is LastName -> LastNameField(
                    res.getString(StringResourceIds.user_informations_lastname),
                    value = it.value
                )
                is PostalCode -> PostalCodeField(
                    res.getString(StringResourceIds.user_informations_postal_code),
                    value = it.value
                )
                is SameAddressCheck -> SameAddressCheckboxField(
                    res.getString(StringResourceIds.user_informations_address_shipping_is_billing),
                    checked = it.value
                )
                is State -> StateField(
                    res.getString(StringResourceIds.user_informations_state),
                    value = it.value,
                    options = StateOptions((it.options as List<app.address6.CountryState>).toImmutableList())
                )
                is Phone -> PhoneNumberField(
                    res.getString(StringResourceIds.user_informations_phone_number),
                    value = it.number,
                    countryDialInCode = it.countryDialInCode ?: -1,
                    numericSubstitutionPhrase = res.getString(StringResourceIds.user_informations_phone_number_tooltip_message)
                )
            }
        }.toImmutableList()
        // The submit button always starts in the not-loading state, labelled with the account
        // address button text.
        return AddressUIState(
            fields = formFields,
            submitCta = SubmitCtaState(
                label = res.getString(StringResourceIds.my_account_address_cta_title),
                isLoading = false
            )
        )
    }
}
