package app.flow5

/**
 * Refreshes the signed-in user's session; asked to drop the cached session, it ends it, which is
 * how the app logs the user out (token invalidated, local alerts, favorites and cart cleared).
 */
interface UserRefreshContract {
    suspend fun refreshUserIfAuthorized(refreshInCache: Boolean)

    /** Logs the user out. */
    suspend operator fun invoke() = refreshUserIfAuthorized(true)
}
