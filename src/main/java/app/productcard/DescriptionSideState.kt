/*
 * Carries the title, price, rating and tag data for a card's description side, plus flags for blue
 * price styling and fixed card height.
 */
package app.productcard

import app.price.PriceFormatter

data class DescriptionSideState(
    val title: String,
    val subtitle: String?,
    val pricePrefix: String?,
    val superscriptPriceUiState: PriceFormatter,
    val strikePrice: String?,
    val rating: Float?,
    val ratingCount: Int?,
    val properties: TagList?,
    val isPriceBlue: Boolean,
    val hasCardAFixedHeight: Boolean,
)
