package app.checkout5

import ui.widgets.TitleButtonState as InfoUiState // the title, button title and click CartActionViewHolder shows

/**
 * The insurance row with no insurance chosen (CartActionViewHolder reads its state); comparison
 * goes through isCompatibleWith and data equality.
 */
internal data class NoneSelected(
    val id: Long,
    val uiState: InfoUiState,
) : TimedCondition() {

    /**
     * Matches on title and button title only; the id is ignored.
     */
    override fun isCompatibleWith(other: Condition) = other is NoneSelected &&
            uiState.title == other.uiState.title &&
            uiState.buttonTitle == other.uiState.buttonTitle

    override fun getDurationMillis(): Long = id
}
