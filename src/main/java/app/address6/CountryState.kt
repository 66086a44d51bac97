/*
 * Holds a country state's code, name and whether shipping there is forbidden.
 */
package app.address6

data class CountryState(
    val code: String,
    val name: String,
    val isShippingForbidden: Boolean,
)
