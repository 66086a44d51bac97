/*
 * Wraps a single ComposeModifier as an AbstractBase error state.
 */
package app.core.model

import app.compose.ComposeModifier

data class ErrorState(
    val params: ComposeModifier
) : AbstractBase()
