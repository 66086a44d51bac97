/*
 * Web route for one url. Its WebNavParam behaviour is delegated to an instance resolved from Koin
 * when the route is built, with WebViewParams for that url and false.
 */
package app.navigation5

import app.nav.market.ArrayCopyBase
import webview.WebNavParam
import webview.Params as WebViewParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Web route that delegates to the [WebNavParam] resolved from Koin for [url].
 */
class WebDestination(val url: String) :
    ArrayCopyBase(),
    WebNavParam by GlobalContext.get().get<WebNavParam>(
        parameters = { parametersOf(WebViewParams(url, false)) },
    ) {

    // Only the url is compared, so two routes with the same url are equal even though each has its
    // own delegate.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebDestination) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "Web(url=$url)"
    }
}
