/*
 * Holds the chat header's sale state, refurbisher name and message-posting permission.
 */
package buyback

import buyback5.BuybackSaleHeaderUiState

internal data class BuybackChatHeaderUiState(
    val buybackSaleHeaderUiState: BuybackSaleHeaderUiState,
    val refurbisherName: String,
    val isAllowedToPostMessage: Boolean,
)
