/*
 * Pairs an id with a BlockUiState and a flag for showing the loading state.
 */
package app.checkout5

import cartreassurance.CartReassuranceUiState as BlockUiState

data class CartFooterItem(
    val id: Long,
    val blockUiState: BlockUiState,
    val displayLoadingState: Boolean,
)
