package app.favorites

/**
 * Tells whether favourites are enabled; callers invoke it as a use case.
 */
interface FavoriteObserver {
    suspend operator fun invoke(): Boolean
}
