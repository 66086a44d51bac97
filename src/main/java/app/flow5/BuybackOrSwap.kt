/*
 * Birth-date context for buyback or swap, holding the country code that sets the minimum age.
 */
package app.flow5

public data class BuybackOrSwap(
    val countryCode: String
) : BirthDateContext()
