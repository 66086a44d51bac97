package app.favorites.domain

/**
 * What a favorite row's heart button does on the favorites page: the favorite is removed
 * (LoadFavoritesJob). The lost use case contract; the removal itself is
 * continuations.FavoritesRepositoryImpl.removeFavorite.
 */
interface HandleFavoriteButtonClickUseCase {
    suspend fun removeFavorite(favoriteId: String): Result<Unit>
}
