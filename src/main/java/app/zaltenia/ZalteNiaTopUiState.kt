/*
 * Top section state: the title text and the swap button's UI state.
 */
package app.zaltenia

import callbacks.ButtonUiState

data class ZalteNiaTopUiState(
    val title: String,
    val swapButton: ButtonUiState,
)
