/*
 * Identifies a message's author by sender role and name.
 */
package app.messaging

data class BuybackMessageAuthor(
    val role: SenderType,
    val name: String
)
