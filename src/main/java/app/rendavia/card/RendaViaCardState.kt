package app.rendavia.card

/**
 * What the student offer card shows: its title and description, and what a tap on it does.
 * Written from its one caller, RendaViaViewModel.
 */
data class RendaViaCardState(
    val title: String,
    val description: String,
    val onClick: () -> Unit,
)
