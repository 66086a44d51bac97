package app.favorites

/**
 * Brings the local favorites in line with the remote ones; the background worker retries a failed
 * sync.
 */
interface FavoritesSyncerContract {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("syncFavorites")
    suspend fun syncFavorites(): Result<Unit>
}
