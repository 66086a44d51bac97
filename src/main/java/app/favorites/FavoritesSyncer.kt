package app.favorites

import app.user3.UserRepository
import continuations.FavoritesRepository

/**
 * Brings the stored favourites in line with the server's (FetchFavoriteProductsWorker, scheduled at the start
 * and at sign-in): the server's list replaces the local copies, which the favorites page shows. Written from
 * its callers (app/di19 ModuleConfigurator kind 7, app/ui/state4 DependencyFactory kind 8, OwnerContinuation);
 * the class itself is lost.
 */
internal class FavoritesSyncer(
    private val userRepository: UserRepository,
    private val favoritesRepository: FavoritesRepository,
) : FavoritesSyncerContract {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("syncFavorites")
    override suspend fun syncFavorites(): Result<Unit> {
        // Guess: a signed-out user has no favourites to fetch, and that is no failure to retry.
        if (!userRepository.hasLocalUser()) return Result.success(Unit)
        // Guess: a failed fetch leaves the local copies as they are (the worker retries).
        return favoritesRepository.fetchFavorites().map { favorites ->
            favoritesRepository.clearFavorites()
            favorites.forEach { favoritesRepository.saveFavoriteLocally(it) }
        }
    }
}
