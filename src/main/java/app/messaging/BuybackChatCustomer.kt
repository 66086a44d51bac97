/*
 * Holds the customer's first and last name for a buyback chat.
 */
package app.messaging

data class BuybackChatCustomer(
    val firstName: String,
    val lastName: String
)
