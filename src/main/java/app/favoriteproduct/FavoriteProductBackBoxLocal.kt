/*
 * Local favourite model for a back-box offer: a listing id plus an optional latest price and
 * grade.
 */
package app.favoriteproduct

data class FavoriteProductBackBoxLocal(
    val latestPrice: FavoriteProductPriceLocal?,
    val listingId: Long,
    val grade: FavoriteProductGradeLocal?
)
