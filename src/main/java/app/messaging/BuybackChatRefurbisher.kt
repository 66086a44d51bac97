/*
 * Carries the refurbisher's company name inside buyback chat metadata.
 */
package app.messaging

data class BuybackChatRefurbisher(
    val companyName: String
)
