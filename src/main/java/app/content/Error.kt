package app.content

import ui.ComposeModifier

/**
 * The error state carries only a ComposeModifier and no message.
 */
internal data class Error(
    val params: ComposeModifier,
) : StateBase()
