package app.core.model

import androidx.lifecycle.l_2
import app.buyback.navigation.ScreenActionDispatcher
import app.price.PriceFormatter

/**
 * Price and discount are nullable, so the layout has to allow for their absence.
 */
data class ProductInformation(
    val brand: String,
    val title: String,
    val price: String?,
    val superscriptPriceUiState: PriceFormatter?,
    val displayedDiscount: String?,
    val bellState: l_2,
    val onBellButtonClicked: ScreenActionDispatcher,
)
