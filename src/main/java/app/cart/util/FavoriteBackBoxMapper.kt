package app.cart.util

import app.favoriteproduct.FavoriteProductBackBoxLocal
import app.favorites.FavoriteExtra
import app.model7.Grade
import app.model7.Price2

/**
 * Stored back-box offer to the favourite's best offer; an offer stored without a price has no
 * price to show and maps to null.
 */
internal fun FavoriteProductBackBoxLocal.toPriceEntity(): FavoriteExtra? {
    val latest = latestPrice ?: return null
    return FavoriteExtra(
        price = Price2(latest.amount, latest.currency),
        listingId = listingId,
        grade = grade?.let { Grade(label = it.label, state = it.state) },
    )
}
