/*
 * UI state that holds the pitch block rows in list order.
 */
package app.pitch

data class PitchBlockUiState(
    val items: List<PitchBlockItem>
)
