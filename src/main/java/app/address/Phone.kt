/*
 * Phone result: number text plus an Int dial-in code that may be null.
 */
package app.address

data class Phone(
    val number: String,
    val countryDialInCode: Int?
): AddressCheckResult()
