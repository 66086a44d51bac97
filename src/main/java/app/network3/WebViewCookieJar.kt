/*
 * Connects OkHttp's cookie callbacks to the WebView cookie manager from CookieManagerProvider.
 * Responses store each cookie under the URL and then flush. Requests read the stored header string
 * back and parse it into Cookie objects.
 */
package app.network3

import app.cookies.CookieManagerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * An implementation of the [CookieJar] that reads cookies from and writes
 * cookies to the WebView cookie manager given by [CookieManagerProvider].
 */
class WebViewCookieJar(
    val cookieManager: CookieManagerProvider,
) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // runBlocking holds the calling thread until every cookie is set and the flush on the IO
        // dispatcher ends.
        runBlocking {
            for (cookie in cookies) {
                cookieManager.getCookieManager()?.setCookie(url.toString(), cookie.toString())
            }

            withContext(Dispatchers.IO) {
                cookieManager.flushCookies()
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // A null manager or no stored cookies gives an empty list.
        val cookies = cookieManager.getCookieManager()?.getCookie(url.toString()) ?: return emptyList()

        val cookieHeaders = cookies.split(";")
        val result: List<Cookie?> = cookieHeaders.map {
            // Strips spaces and control characters left by the split, e.g. " b=2" becomes "b=2".
            val trimmed = it.trim { c -> c <= ' ' }
            Cookie.parse(url, trimmed)
        }
        // Drops the segments that Cookie.parse could not parse.
        return result.mapNotNull { it }
    }
}
