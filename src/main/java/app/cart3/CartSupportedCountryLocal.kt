/*
 * Holds a country code together with the address type it is tagged with.
 */
package app.cart3

import address3.AddressType as CountryType

data class CartSupportedCountryLocal(
    val countryCode: String,
    val type: CountryType,
)
