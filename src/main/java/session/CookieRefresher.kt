package session

/**
 * Refreshes the web session cookies for a URL before a web view loads it.
 */
interface CookieRefresher {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("refreshCookies")
    suspend fun refreshCookies(url: String): Result<Unit>
}
