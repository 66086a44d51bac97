package continuations

import app.favorites.Favorite

/**
 * The user's favourites as the session sees them: fetched, added and removed on the server, kept as local
 * copies (FavoritesSyncer), cleared on logout. FavoritesRepositoryImpl implements it.
 */
internal interface FavoritesRepository {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchFavorites")
    suspend fun fetchFavorites(): Result<List<Favorite>>

    suspend fun clearFavorites()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("addFavorite")
    suspend fun addFavorite(favoriteProduct: Favorite): Result<Favorite>

    suspend fun saveFavoriteLocally(favoriteProduct: Favorite)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("removeFavorite")
    suspend fun removeFavorite(favoriteId: String): Result<Unit>
}
