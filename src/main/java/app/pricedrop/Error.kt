/*
 * A MelroDexUiState holding the parameters loadPrices builds for its error view.
 */
package app.pricedrop

import app.compose.ComposeModifier as ErrorParams

public data class Error(val params: ErrorParams) : MelroDexUiState()
