/*
 * Declares the local favourites store: saving a stored row, clearing every row, and a flow of
 * domain favourites.
 */
package app.search.mapping

import app.favoriteproduct.FavoriteProductLocal
import app.favorites.Favorite
import kotlinx.coroutines.flow.Flow

/**
 * Local copy of the user's favourites.
 */
internal interface FavoritesLocalDataSource {
    suspend fun saveFavorite(favorite: FavoriteProductLocal)

    suspend fun clearFavorites()

    fun observeFavorites(): Flow<List<Favorite>>
}
