/*
 * Loads the country list for an address form, and the origin decides the source. My-account forms
 * use every market country name and log an error when that list is empty. Checkout forms use the
 * cart's shippable ISO codes for the address type and fall back to market countries when the cart
 * returns none.
 */
package checkout.address

import address3.AddressType
import addresslog.AddressLogger
import app.address.AddressOrigin as AccountAddressOrigin
import app.cart.repository.CartRepository
import app.markets.MarketCountriesUseCase
import app.support2.FormUtils

class CountriesRepositoryImpl(
    val shippableCountriesUseCase: MarketCountriesUseCase,
    val cartRepository: CartRepository,
) : CountriesRepository {

    override suspend fun loadShippableCountries(
        addressType: AddressType,
        origin: AccountAddressOrigin
    ) = when (origin) {
        AccountAddressOrigin.FROM_MY_ACCOUNT -> {
            shippableCountriesUseCase.getCountryNames()
                .also { countryList ->
                    if (countryList.isEmpty()) {
                        // Logging an empty list does not stop it from being returned to the form.
                        AddressLogger.e(
                            "Empty countries list used by the address form",
                            extras = { mapOf("origin" to origin) },
                        )
                    }
                }
        }

        AccountAddressOrigin.FROM_CHECKOUT -> {
            val shippableCountries = cartRepository.getShippableCountries(addressType)
            // Falls back to every market country when the cart gives none
            if (shippableCountries.isNotEmpty()) {
                // Each cart ISO code becomes a country through FormUtils, keeping the cart's
                // order.
                shippableCountries.map { FormUtils.countryFromIsoCode(it) }
            } else {
                shippableCountriesUseCase.getCountryNames()
            }
        }
    }
}
