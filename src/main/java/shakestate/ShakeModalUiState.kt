package shakestate

import button.RevolveLinkState

/**
 * State of the shake promo modal: toolbar title, title, description and the secondary link.
 */
data class ShakeModalUiState(
    val toolbarTitle: String,
    val title: String,
    val description: String,
    val otherLink: RevolveLinkState,
)
