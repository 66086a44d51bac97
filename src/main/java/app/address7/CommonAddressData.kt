/*
 * Holds an address as plain text; only the second line and company may be null.
 */
package app.address7

internal data class CommonAddressData(
    val firstName: String,
    val lastName: String,
    val country: String,
    val address1: String,
    val address2: String?,
    val city: String,
    val postalCode: String,
    val company: String?,
    val state: String
)
