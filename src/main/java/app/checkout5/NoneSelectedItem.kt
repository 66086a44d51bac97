package app.checkout5

import app.cart.block.InfoUiState

/**
 * Fields are private, so comparison only goes through isCompatibleWith and data equality.
 */
internal data class NoneSelected(
    private val id: Long,
    private val uiState: InfoUiState,
) : TimedCondition() {

    /**
     * Matches on title and button title only; the id is ignored.
     */
    override fun isCompatibleWith(other: ColorSpec) = other is NoneSelected &&
            uiState.title == other.uiState.title &&
            uiState.buttonTitle == other.uiState.buttonTitle

    override val changeTypes: Long
        get() = id
}
