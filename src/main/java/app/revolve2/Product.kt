/*
 * Wraps one product card's UI state as an Address2 entry for the results list.
 */
package app.revolve2

import app.productcard.ProductCardUiState

data class Product(val item: ProductCardUiState) : Address2()
