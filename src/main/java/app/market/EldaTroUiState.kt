package app.market

import app.revolve.button.RevolveButtonState

/**
 * UI model for the market switch page.
 */
data class EldaTroUiState(
    val catchphrases: List<String>,
    val button: RevolveButtonState,
    val items: ArrayList<MarketUiItem>,
    val isBackDisabled: Boolean,
)
