/*
 * Country result pairing an Int value with an untyped options list and optional error text.
 */
package app.address

data class Country(
    val value: Int,
    val options: ArrayList<*>,
    val error: String?
): AddressCheckResult()
