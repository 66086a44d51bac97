/*
 * Chat event carrying message and header states, either of which may be null.
 */
package buyback

internal data class ChatUiState(
    val chatMessagesUiState: BuybackChatMessagesUiState?,
    val headerUiState: BuybackChatHeaderUiState?,
) : ChatEvent()
