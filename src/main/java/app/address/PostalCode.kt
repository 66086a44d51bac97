/*
 * Postal-code result holding a non-null string, under AddressCheckResult.
 */
package app.address

data class PostalCode(
    val value: String
): AddressCheckResult()
