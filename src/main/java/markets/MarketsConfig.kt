package markets

import address3.AddressType
import app.address.AddressOrigin
import checkout.address.CountriesRepository
import locale.LocaleCountry

/**
 * The countries the address form offers for one address type and the flow it was opened from.
 */
class MarketsConfig(
    private val type: AddressType,
    private val origin: AddressOrigin,
    private val getDisplayableCountries: CountriesRepository,
) {
    private var countries: List<LocaleCountry>? = null

    // Guess: loaded once, so the form's country index points into the same list on every later read.
    suspend fun getSelectableCountriesAndStates(): List<LocaleCountry> =
        countries ?: getDisplayableCountries.loadShippableCountries(type, origin).also { countries = it }
}
