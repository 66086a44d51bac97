/*
 * Modal state with two cards and an optional call-to-action.
 */
package ui.selectionmodal

import app.favorites2.UiComposables
import productcards.ProductCard

data class ProductSelectionModalUIState(
    val firstCard: ProductCard,
    val secondCard: UiComposables,
    val cta: SelectionModalCta?,
)
