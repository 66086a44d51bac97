/*
 * A Destination keyed by a URL string. Koin builds its WebNavParam delegate from
 * WebViewParams(url, false), and equality and hashing compare url by value.
 */
package app.nav

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import webview.WebNavParam
import webview.Params as WebViewParams

public class WebUrlRoute(
    public val url: String
) : Destination(), WebNavParam by GlobalContext.get().get<WebNavParam>(parameters = {
    parametersOf(WebViewParams(url, false))
}) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebUrlRoute) return false

        if (url != other.url) return false

        return true
    }

    // Agrees with equals, so equal urls give equal hashes.
    override fun hashCode(): Int = url.hashCode()
    override fun toString(): String = "WebURL(url=$url)"

}
