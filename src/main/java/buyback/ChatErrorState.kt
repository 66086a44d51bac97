package buyback

import app.compose.ComposeModifier

/**
 * Error event that carries only a ComposeModifier.
 */
internal data class Error(
    val params: ComposeModifier,
) : ChatEvent()
