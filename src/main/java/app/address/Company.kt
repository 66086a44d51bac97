/*
 * Company result whose string value may be null, under AddressCheckResult.
 */
package app.address

data class Company(
    val value: String?
): AddressCheckResult()
