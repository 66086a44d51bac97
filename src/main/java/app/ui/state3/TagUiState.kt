/*
 * Trailing item state pairing a text label with a Tone.
 */
package app.ui.state3

import app.ui.theme4.Tone

import listitem.TrailingUiState

data class TagUiState(
    val label: String,
    val type: Tone
) : TrailingUiState()
