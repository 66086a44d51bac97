package continuations

import app.favorites.Favorite

/**
 * The user's favourites as the session sees them: fetched, added and removed on the server, kept as local
 * copies (FavoritesSyncer), cleared on logout. FavoritesRepositoryImpl implements it.
 */
internal interface FavoritesRepository {
    suspend fun fetchFavorites(): Result<List<Favorite>>

    suspend fun clearFavorites()

    suspend fun addFavorite(favoriteProduct: Favorite): Result<Favorite>

    suspend fun saveFavoriteLocally(favoriteProduct: Favorite)

    suspend fun removeFavorite(favoriteId: String): Result<Unit>
}
