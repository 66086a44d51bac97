package app.favorites

import app.model7.Grade
import app.model7.Price2

/**
 * The best offer of a favourite product: its listing, price and grade.
 */
data class FavoriteExtra(
    val price: Price2,
    val listingId: Long,
    val grade: Grade?,
)
