/*
 * Describes the destination for a web page. It forwards every navigation property to a WebNavParam
 * resolved from Koin's global container with the url and a false flag.
 */
package app.events

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import webview.WebNavParam
import webview.Params as WebViewParams

data class WebDestination(val url: String) : ArrayCopyBase(), WebNavParam {
    /**
     * The delegate is resolved once during construction, so Koin must already be started. Because
     * it is declared in the class body, equality and copy depend on url alone.
     */
    private val delegate: WebNavParam =
        GlobalContext.get().get<WebNavParam> { parametersOf(WebViewParams(url, false)) }

    override val parcelable: WebViewParams
        get() = delegate.parcelable
    override val routeType: NavDirectionContext
        get() = delegate.routeType
    override val launchMode: LaunchMode
        get() = delegate.launchMode
    override val isNewTask: Boolean
        get() = delegate.isNewTask
    override val payload: Any
        get() = delegate.payload
    override val categories: HashSet<Any>
        get() = delegate.categories
    override val isRestricted: Boolean
        get() = delegate.isRestricted

    /**
     * Prints only the url, leaving the delegate's details out.
     */
    override fun toString(): String = "Web(url=$url)"
}
