/*
 * First-name result holding a non-null string, under AddressCheckResult.
 */
package app.address

data class FirstName(
    val value: String
): AddressCheckResult()
