/*
 * Alerts state for when no rows are shown, carrying a ComposeModifier.
 */
package alerts

import app.compose.ComposeModifier

data class EmptyList(
    val params: ComposeModifier
) : AlertsUiState()
