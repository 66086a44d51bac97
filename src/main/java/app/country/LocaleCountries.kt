package app.country

import java.util.Locale
import locale.LocaleCountry

/**
 * A country ISO code (as the cart's shippable countries give it) as the country the address form
 * offers. Guess: named in the device's language, as MarketCountriesUseCase names the market's.
 */
fun String.toLocaleCountry(): LocaleCountry =
    LocaleCountry(title = Locale("", this).displayCountry, isoCode = this)
