package continuations

/**
 * The user's favourites as the session sees them; on logout they are cleared. FavoritesRepositoryImpl
 * (unbuilt: favoritesdomain, favoritesmapping and pricemapping are lost) implements it with its other
 * members.
 */
internal interface FavoritesRepository {
    suspend fun clearFavorites()
}
