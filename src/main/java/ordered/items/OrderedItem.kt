/*
 * One row with an optional title, description and button state.
 */
package ordered.items

import callbacks.ButtonUiState

data class OrderedItem(
    val title: String?,
    val description: String?,
    val button: ButtonUiState?
)
