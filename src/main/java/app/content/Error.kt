/*
 * An error state whose only data is a ComposeModifier named params.
 */
package app.content

import app.compose.ComposeModifier

internal data class Error(
    val params: ComposeModifier,
) : StateBase()
