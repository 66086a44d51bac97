/*
 * Leading item state carrying an optional color value.
 */
package app.ui.state3

import listitem.LeadingUiState

data class ColorSwatchUiState(val color: Int?) : LeadingUiState()
