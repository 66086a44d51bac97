/*
 * Screen state carrying the error view shown in place of ShowPrice.
 */
package app.pricefilter

import app.compose.ComposeModifier

data class ShowError(val infoStateView: ComposeModifier) : FilterEditPriceState()
