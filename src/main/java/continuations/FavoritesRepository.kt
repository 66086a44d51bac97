package continuations

/**
 * The user's favourites as the session sees them; on logout they are cleared.
 */
internal interface FavoritesRepository {
    suspend fun clearFavorites()
}
