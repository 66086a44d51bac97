package dialog3

import navigation.ScreenDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import webview.WebNavParam
import webview.Params as WebViewParams

/**
 * Delegates the route behaviour to the implementation resolved from Koin for the given url.
 */
internal class WebWrapper(val url: String) : ScreenDestination(),
    WebNavParam by GlobalContext.get().get<WebNavParam>(parameters = { parametersOf(WebViewParams(url, false)) }) {

    // Equality and hash use the url only; the flag passed with it to Koin is always false here.
    override fun toString(): String = "Web(url=$url)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebWrapper) return false
        return url == other.url
    }

    override fun hashCode(): Int = url.hashCode()
}
