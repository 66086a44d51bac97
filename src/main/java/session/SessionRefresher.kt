/*
 * Refreshes cookies by loading the given url through the web repository, but only when a local
 * user exists; otherwise it returns a failure without loading anything.
 */
package session

import app.repository.AnalyticsConfig
import app.user3.UserRepository

internal class SessionRefresher(
    private val userRepository: UserRepository,
    private val webRepository: AnalyticsConfig
) : CookieRefresher {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("refreshCookies")
    override suspend fun refreshCookies(url: String): Result<Unit> {
        if (!userRepository.hasLocalUser()) {
            return Result.failure(IllegalStateException("Can't refresh cookies when not logged"))
        }

        return webRepository.load(url)
    }
}
