/*
 * Local price as a Double amount with its currency given as a String.
 */
package app.favoriteproduct

data class FavoriteProductPriceLocal(val amount: Double, val currency: String)
