package app.address.form

import android.content.res.Resources
import app.address.Address1
import app.address.Address2
import app.address.AddressCheck
import app.address.AddressCheckResult
import app.address.BillingAddressDomain
import app.address.City
import app.address.Company
import app.address.Country
import app.address.CountryAndStates
import app.address.FirstName
import app.address.LastName
import app.address.Phone
import app.address.PostalCode
import app.address.ShippingAddressDomain
import app.address.State
import app.address6.AddressField
import app.resources10.StringResourceIds
import config2.Country as CountryConfig

class AddressFieldMapper(private val resources: Resources) {

    /**
     * Returns null for fields that do not apply, and callers drop these with mapNotNull.
     */
    fun createFormField(country: CountryConfig, field: AddressField, address: AddressCheck, countryAndStates: List<CountryAndStates>): AddressCheckResult? =
        when (field) {
            AddressField.FIRST_NAME -> address.address.firstName.let(::FirstName)
            AddressField.LAST_NAME -> address.address.lastName.let(::LastName)
            AddressField.STREET -> address.address.street.let(::Address1)
            AddressField.STREET2 -> address.address.street2.let(::Address2)
            AddressField.COMPANY -> address.address.company.let(::Company)
            AddressField.CITY -> address.address.city.let(::City)
            AddressField.POSTAL_CODE -> address.address.postalCode.let(::PostalCode)
            AddressField.COUNTRY -> {
                val countries =
                    countryAndStates.map { it.country }
                // A blank country in the address falls back to the market country code.
                val country =
                    address.address.country
                        .takeIf { it.isNotBlank() }
                        ?: country.countryCode
                // A country missing from the options gives -1 and an invalid-country error, but no
                // error when the options list is empty.
                val index = countries.indexOfFirst {
                    it.countryCode == country
                }
                Country(
                    value = index,
                    errorEvent = if (index == -1 && countries.isNotEmpty()) {
                        resources.getString(StringResourceIds.form_address_invalid_country)
                    } else {
                        null
                    },
                    options = countries,
                )
            }

            // Returns null when no entry matches the country, so the state field is left out of
            // the form; an unmatched state gives value -1.
            AddressField.STATE -> {
                val country =
                    address.address.country
                        .takeIf { it.isNotBlank() }
                        ?: country.countryCode

                countryAndStates
                    .firstOrNull { it.country.countryCode == country }
                    ?.countryStateList
                    ?.let { options ->
                        State(
                            value = options.indexOfFirst {
                                it.value == address.address.state
                            },
                            options = options,
                        )
                    }
            }

            // Billing addresses have no phone field; null drops it from the form.
            AddressField.PHONE -> when (address) {
                is ShippingAddressDomain -> Phone(
                    number = address.address.phoneNumber,
                    countryDialInCode = address.address.countryDialInCode,
                )

                is BillingAddressDomain -> null
            }
        }
}
