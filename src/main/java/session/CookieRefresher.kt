package session

/**
 * Refreshes the web session cookies for a URL before a web view loads it.
 */
interface CookieRefresher {
    suspend fun refreshCookies(url: String): Result<Unit>
}
