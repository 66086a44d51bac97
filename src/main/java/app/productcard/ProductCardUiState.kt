/*
 * Holds everything ProductCardContent reads to draw one card. A null onClick, button or
 * selectableState switches off clicking, the button row or the toggle in turn.
 */
package app.productcard

import app.image.ImageResource
import app.price.PriceFormatter
import app.revolve.button.RevolveButtonState
import forms.FormFields

/**
 * With heightInDp null, the card takes the height of its content.
 */
data class ProductCardUiState(
    val imageResource: ImageResource,
    val title: String,
    val subtitle: String? = null,
    val priceStartFromPrefix: String?,
    val superscriptPriceUiState: PriceFormatter,
    val strikePrice: String?,
    val onClick: (() -> Unit)?,
    val rating: Float?,
    val ratingCount: Int? = null,
    val colors: TagList? = null,
    val attributes: FormFields? = null,
    val button: RevolveButtonState? = null,
    val isPriceBlue: Boolean,
    // Optional card height in dp.
    val heightInDp: Int? = null,
    // Selection state; null when the card is not selectable.
    val selectableState: SelectableCardUiState? = null,
)
