/*
 * Product header data: brand, title, optional price, superscript price and discount, an observable
 * bell state and its click dispatcher.
 */
package app.core.model

import androidx.lifecycle.LiveData
import app.buyback.navigation.ScreenActionDispatcher
import app.price.PriceFormatter

data class ProductInformation(
    val brand: String,
    val title: String,
    val price: String?,
    val superscriptPriceUiState: PriceFormatter?,
    val displayedDiscount: String?,
    val bellState: LiveData<Any?>,
    val onBellButtonClicked: ScreenActionDispatcher,
)
