/*
 * Turns one address field identifier into the value a form shows for it, built from the user's
 * address, or null when that field has nothing to show. A private extension reduces either address
 * kind to the fields both kinds share, so most branches just wrap one string. The country and
 * state branches first pick a country code, the address's own or else the configured one, and look
 * it up in the supplied country list to get a selected index plus its options. A phone value is
 * built only for a shipping address.
 */
package app.address.form

import android.content.res.Resources
import app.address.Address1
import app.address.Address2
import app.address.AddressCheck
import app.address.AddressCheckResult
import address3.BillingAddress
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
import app.address6.CountryState
import app.resources10.StringResourceIds
import config2.Country as CountryConfig

class AddressFieldMapper(private val resources: Resources) {

    /**
     * Returns null for a billing address's phone, and for a state when no entry matches the chosen
     * country or that entry's state list is null.
     */
    fun createFormField(country: CountryConfig, field: AddressField, address: AddressCheck, countryAndStates: List<CountryAndStates>): AddressCheckResult? =
        when (field) {
            AddressField.FIRST_NAME -> address.values.firstName.let(::FirstName)
            AddressField.LAST_NAME -> address.values.lastName.let(::LastName)
            AddressField.STREET -> address.values.address1.let(::Address1)
            AddressField.STREET2 -> address.values.address2.let(::Address2)
            AddressField.COMPANY -> address.values.company.let(::Company)
            AddressField.CITY -> address.values.city.let(::City)
            AddressField.POSTAL_CODE -> address.values.postalCode.let(::PostalCode)
            AddressField.COUNTRY -> {
                val countries =
                    countryAndStates.map { it.country }
                // This local shadows the parameter only after its declaration, so the fallback on
                // the right still reads the configured country's code, used only when the stored
                // code is blank.
                val country =
                    address.values.countryIso3166Alpha2
                        .takeIf { it.isNotBlank() }
                        ?: country.countryCode
                // The index is -1 when no option has this code, e.g. options DE and FR with code
                // US.
                val index = countries.indexOfFirst {
                    it.isoCode == country
                }
                Country(
                    value = index,
                    error = if (index == -1 && countries.isNotEmpty()) {
                        resources.getString(StringResourceIds.form_address_invalid_country)
                    } else {
                        null
                    },
                    options = ArrayList(countries),
                )
            }

            // This branch resolves the country code the same way as the country branch, then
            // offers that country's states.
            AddressField.STATE -> {
                val country =
                    address.values.countryIso3166Alpha2
                        .takeIf { it.isNotBlank() }
                        ?: country.countryCode

                countryAndStates
                    .firstOrNull { it.country.isoCode == country }
                    ?.countryStateList
                    ?.let { options ->
                        State(
                            value = options.indexOfFirst {
                                (it as CountryState).code == address.values.state
                            },
                            options = options,
                        )
                    }
            }

            // The match covers both address kinds; a billing address yields no phone field, so the
            // builder drops it.
            AddressField.PHONE -> when (address) {
                is ShippingAddressDomain -> Phone(
                    number = address.address.phone,
                    countryDialInCode = address.address.countryDialInCode,
                )

                is BillingAddressDomain -> null
            }
        }

    /** The form fields both address types share (a shipping address's, without its phone). */
    private val AddressCheck.values: BillingAddress
        get() = when (this) {
            is BillingAddressDomain -> address
            is ShippingAddressDomain -> with(address) {
                // Arguments are positional, so their order must follow the BillingAddress
                // constructor; phone and dial code are left out.
                BillingAddress(id, firstName, lastName, address1, address2, city, postalCode, countryIso3166Alpha2, company, state)
            }
        }
}
