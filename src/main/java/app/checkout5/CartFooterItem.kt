package app.checkout5

import app.cart.block.BlockUiState

/**
 * Footer row; displayLoadingState marks the footer as busy.
 */
internal data class CartFooterItem(
    val id: Long,
    val blockUiState: BlockUiState,
    val displayLoadingState: Boolean,
)
