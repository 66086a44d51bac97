package chat

/**
 * Who wrote a chat message; decides the avatar colour, initials and icon of the message row.
 */
sealed class ChatRole

object BuyerRole : ChatRole()

object SellerRole : ChatRole()

object SupportRole : ChatRole()

/** A message sent to everyone; [autoMessage] marks one the system wrote on the sender's behalf. */
data class CustomRole(val autoMessage: Boolean) : ChatRole()

object SystemRole : ChatRole()
