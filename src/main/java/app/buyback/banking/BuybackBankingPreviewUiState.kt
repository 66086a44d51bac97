/*
 * Groups the preview's lines with the state of its one button.
 */
package app.buyback.banking

import callbacks.ButtonUiState

data class BuybackBankingPreviewUiState(
    val lines: List<BuybackBankingPreviewLine>,
    val button: ButtonUiState
)
