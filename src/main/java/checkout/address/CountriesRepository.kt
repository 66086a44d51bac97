package checkout.address

import address3.AddressType
import app.address.AddressOrigin
import locale.LocaleCountry

/**
 * Gives the countries the address form offers, for an address type and the flow it was opened from.
 */
interface CountriesRepository {
    suspend fun loadShippableCountries(addressType: AddressType, origin: AddressOrigin): List<LocaleCountry>
}
