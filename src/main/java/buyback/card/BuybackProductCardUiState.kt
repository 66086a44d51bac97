/*
 * Holds the data a buyback product card needs to render: its sale header state and the callback
 * run when the user asks to see details.
 */
package buyback.card

import buyback5.BuybackSaleHeaderUiState

data class BuybackProductCardUiState(
    val headerUiState: BuybackSaleHeaderUiState,
    val seeDetailsOnClick: () -> Unit,
)
