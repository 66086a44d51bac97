package app.favorites

import app.model7.Price2

/**
 * A product the user marked as favourite, as the favourites API returns it; backbox is the best
 * offer when there is one.
 */
data class Favorite(
    val favoriteId: String,
    val productUuid: String,
    val gradeId: Int,
    val price: Price2,
    val title: String,
    val model: String,
    val backbox: FavoriteExtra?,
    val image: String?,
    val subTitleElements: List<String>,
    val disabled: Boolean,
    val offerType: Int,
)
