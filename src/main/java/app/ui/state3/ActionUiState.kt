/*
 * Trailing item state; text and icon default to null, and the style defaults to REGULAR.
 */
package app.ui.state3

import listitem.TrailingUiState

data class ActionUiState(
    val text: CharSequence? = null,
    val textStyle: TextStyle = TextStyle.REGULAR,
    val icon: Int? = null,
) : TrailingUiState()
