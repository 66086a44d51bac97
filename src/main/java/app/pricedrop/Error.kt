package app.pricedrop

import app.ui.error.ErrorParams

/**
 * Published when the availability load returns DefaultCodec.
 */
public data class Error(val params: ErrorParams) : MelroDexUiState()
