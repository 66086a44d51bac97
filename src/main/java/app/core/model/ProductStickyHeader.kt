/*
 * Bundles a product's picture and title, optional price text, superscript price formatter and
 * discount, and an onClick PageCommand.
 */
package app.core.model

import app.favorites2.PageCommand
import app.price.PriceFormatter
import app.product.ui3.ProductPictureUiState

data class ProductStickyHeader(
    val picture: ProductPictureUiState,
    val title: String,
    val price: String?,
    val superscriptPriceUiState: PriceFormatter?,
    val displayedDiscount: String?,
    val onClick: PageCommand
)
