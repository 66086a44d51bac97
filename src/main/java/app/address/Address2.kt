/*
 * Result subtype whose string value may be null, under AddressCheckResult.
 */
package app.address

data class Address2(
    val value: String?
): AddressCheckResult()
