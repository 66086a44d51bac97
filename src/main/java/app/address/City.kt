/*
 * City result holding a non-null string value, under AddressCheckResult.
 */
package app.address

data class City(
    val value: String
): AddressCheckResult()
