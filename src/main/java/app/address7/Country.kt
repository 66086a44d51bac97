/*
 * Holds a field's label, Int value and optional error, together with the CountryOptions it is
 * shown with.
 */
package app.address7

data class Country(
    val label: String,
    val value: Int,
    val error: String?,
    val options: CountryOptions
) : AddressField
