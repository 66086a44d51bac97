package alerts

import emptystate.ComposeModifier

/**
 * Shown when there are no alerts or no logged-in user.
 */
data class EmptyList(
    val params: ComposeModifier
) : AlertsUiState()
