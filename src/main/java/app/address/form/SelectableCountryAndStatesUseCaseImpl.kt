/*
 * Builds the countries a user may pick in the address form, each paired with its selectable
 * states. For checkout origins the countries come from the cart, falling back to the market list
 * when the cart gives none. Account origins use the market list. States are looked up by country
 * ISO code. Billing forms keep every state, while any other address type drops the states flagged
 * as shipping forbidden.
 */
package app.address.form

import app.address.AddressOrigin
import app.address.CountryAndStates
import address3.AddressType
import app.address6.AddressFieldsByCountry
import app.address6.CountryState
import app.cart.repository.CartRepository
import app.country.toLocaleCountry
import app.markets.MarketCountriesUseCase
import locale.LocaleCountry

class SelectableCountryAndStatesUseCaseImpl(
    private val getShippableCountries: MarketCountriesUseCase,
    private val cartRepository: CartRepository,
) : GetSelectableCountryAndStatesUseCase {

    override suspend fun mapSelectableCountryAndStates(
        addressType: AddressType,
        addressOrigin: AddressOrigin,
    ): List<CountryAndStates> {
        return getShippableCountriesForSource(addressType, addressOrigin)
            .map { country ->
                @Suppress("UNCHECKED_CAST")
                val states = AddressFieldsByCountry.fieldsByCountry[country.isoCode] as List<CountryState>?
                val statesFiltered = when {
                    // A country missing from fieldsByCountry gets null states, not an empty list,
                    // while a country whose states are all forbidden gets an empty list.
                    states == null -> null
                    else -> when (addressType == AddressType.BILLING) {
                        true -> states
                        false -> states.filterNot { it.isShippingForbidden }
                    }
                }
                CountryAndStates(country, statesFiltered)
            }
    }

    private suspend fun getShippableCountriesForSource(
        addressType: AddressType,
        addressOrigin: AddressOrigin,
    ): List<LocaleCountry> {
        return when (addressOrigin) {
            // When adding address from my account, we use the shippable countries
            AddressOrigin.FROM_MY_ACCOUNT -> getShippableCountries.getCountryNames()
            // When adding from checkout, we use the shippable countries
            // from the cart, falling back to all shippable countries when it has none
            AddressOrigin.FROM_CHECKOUT -> cartRepository.getShippableCountries(addressType)
                .map { it.toLocaleCountry() }
                .ifEmpty {
                    getShippableCountries.getCountryNames()
                }
        }
    }
}
