/*
 * Represents a chat error as a chat event holding one ComposeModifier parameter.
 */
package buyback

import app.compose.ComposeModifier

internal data class ChatErrorState(
    val params: ComposeModifier,
) : ChatEvent()
