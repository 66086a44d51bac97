package app.search.mapping

import app.favoriteproduct.FavoriteProductLocal
import app.favorites.Favorite

/**
 * Turns a stored favourite row into the domain Favorite.
 */
internal interface ResultMapper {
    fun map(local: FavoriteProductLocal): Favorite
}
