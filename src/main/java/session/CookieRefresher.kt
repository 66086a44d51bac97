package session

/**
 * Refreshes the web session cookies for a URL before a web view loads it (SessionRefresher).
 */
interface CookieRefresher {
    suspend fun refreshCookies(url: String): Result<Unit>
}
