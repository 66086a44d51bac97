/*
 * Pairs a LocaleCountry with a nullable list; it is not an AddressCheckResult subtype.
 */
package app.address

import locale.LocaleCountry

data class CountryAndStates(
    val country: LocaleCountry,
    val countryStateList: List<*>?
)
