/*
 * Success variant of BuybackState, holding the instruction list, the product card state and the
 * confirmation call-to-action text that the screen shows together.
 */
package app.buyback.state2

import buyback.card.BuybackProductCardUiState

internal data class SuccessState(
    val instructions: List<InstructionUiState>,
    val buybackProductCardUiItem: BuybackProductCardUiState,
    val buybackConfirmationCtaContent: String
) : BuybackState() {
    /**
     * Prints the fields under the shorter Success label instead of the class name.
     */
    override fun toString(): String =
        "Success(instructions=$instructions, buybackProductCardUiItem=$buybackProductCardUiItem, " +
            "buybackConfirmationCtaContent=$buybackConfirmationCtaContent)"
}
