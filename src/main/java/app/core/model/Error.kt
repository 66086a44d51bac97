/*
 * SealedBase state for a failure, holding only a ComposeModifier as params.
 */
package app.core.model

import app.compose.ComposeModifier

data class Error(
    val params: ComposeModifier,
) : SealedBase()
