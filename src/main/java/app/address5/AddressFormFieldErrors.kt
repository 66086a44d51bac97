/*
 * Holds one nullable error message for each address form field, including the country.
 */
package app.address5

data class AddressFormFieldErrors(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val address1: String?,
    val city: String?,
    val postalCode: String?,
    val countryError: String?
)
