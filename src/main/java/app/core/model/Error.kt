package app.core.model

import errors.ComposeModifier

/**
 * The failure page carries only its params.
 */
data class Error(
    val params: ComposeModifier,
) : SealedBase()
