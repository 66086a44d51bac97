/*
 * Result subtype holding a non-null string value under AddressCheckResult.
 */
package app.address

data class Address1(
    val value: String
): AddressCheckResult()
