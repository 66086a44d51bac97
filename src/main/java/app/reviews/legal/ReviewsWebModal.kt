/*
 * A destination that opens a URL in a web modal. The url is wrapped in web-view Params with a
 * false flag and handed to global Koin to resolve the WebNavParam delegate at construction.
 */
package app.reviews.legal

import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import webview.WebNavParam
import webview.Params as WebViewParams

class ReviewsWebModal(url: String) : BaseNavDestination(), WebNavParam by GlobalContext.get().get<WebNavParam>(
    parameters = { parametersOf(WebViewParams(url, false)) }
) {
    // The url is the only state that equals, hashCode and toString read.
    private val url: String = url
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewsWebModal) return false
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
