/*
 * Last-name result holding a non-null string, under AddressCheckResult.
 */
package app.address

data class LastName(
    val value: String
): AddressCheckResult()
