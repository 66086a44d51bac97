/*
 * Describes navigation to a web page. The WebNavParam delegate is built from the url with the
 * second parameter set to false, and identity rests on the url alone.
 */
package app.funnel.destinations

import app.nav.context.EventHandler
import webview.WebNavParam
import webview.Params as WebViewParams

class WebDestination(val url: String) : EventHandler, WebNavParam by inject(WebViewParams(url, false)) {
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
