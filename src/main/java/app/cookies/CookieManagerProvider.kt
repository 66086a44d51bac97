package app.cookies

import android.webkit.CookieManager

/**
 * Gives the app's cookie store, the WebView [CookieManager], to the network layer, downloads and
 * sign-out. (app.cookies.CrashReporter, registered with no arguments in ModuleDefinitions, is the
 * same holder under a lost name.)
 */
class CookieManagerProvider {

    /** Null when the WebView is unavailable: CookieManager.getInstance throws without a WebView provider. */
    fun getCookieManager(): CookieManager? =
        try {
            CookieManager.getInstance()
        } catch (e: Exception) {
            null
        }

    /** Writes the cookies set so far to storage. */
    fun flushCookies() {
        getCookieManager()?.flush()
    }

    /** The Cookie header value for [url], or null when no cookie matches. */
    fun getCookie(url: String): String? = getCookieManager()?.getCookie(url)

    /** Removes every cookie (sign-out); suspends until the WebView store reports the removal. */
    suspend fun clearCookies() {
        ClearCookiesAction(this)()
    }
}
