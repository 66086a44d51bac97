/*
 * Turns a redirection url into a custom tabs route by building its configuration and exposing the
 * resolved route's properties.
 */
package app.payment.nav

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.screen.events.CustomTabsConfiguration
import app.screen.events.CustomTabsRoute
import app.screen.events.CustomTabsRouteImpl
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Every navigation property is forwarded to a custom tabs route resolved from Koin for this redirection
 * url.
 */
data class ChromeCustomTabsNavigation(
    private val redirectionUrl: String,
) : ArrayCopyBase(), CustomTabsRoute {

    /**
     * Resolved once in the constructor, so Koin must already hold a CustomTabsRouteImpl definition
     * when this object is built. Every property read then reuses that instance.
     */
    private val delegate: CustomTabsRoute = GlobalContext.get().get<CustomTabsRouteImpl> {
        parametersOf(CustomTabsConfiguration(redirectionUrl))
    }

    override val payload: Any
        get() = delegate.payload

    override val categories: HashSet<*>
        get() = delegate.categories

    override val isNewTask: Boolean
        get() = delegate.isNewTask

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    override val routeType: NavDirectionContext
        get() = delegate.routeType

    /**
     * Equality still compares only redirectionUrl, since delegate is not a constructor property.
     */
    override fun toString(): String = "ChromeCustomTabs(redirectionUrl=$redirectionUrl)"
}
