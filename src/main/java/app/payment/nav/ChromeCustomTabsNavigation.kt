package app.payment.nav

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.screen.events.CustomTabsConfiguration
import app.screen.events.DismissEvent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Every navigation property is forwarded to a DismissEvent resolved from Koin for this redirection
 * url.
 */
data class ChromeCustomTabsNavigation(
    private val redirectionUrl: String,
) : AttachStateListener(), DismissEvent {

    /**
     * Resolved once at construction, so Koin must already be started before this class is created,
     * or construction fails.
     */
    private val delegate: DismissEvent = GlobalContext.get().get<DismissEvent> {
        parametersOf(CustomTabsConfiguration(redirectionUrl))
    }

    override val payload: Any
        get() = delegate.payload

    override val categories: HashSet<String>
        get() = delegate.categories

    override val clearsTask: Boolean
        get() = delegate.clearsTask

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val finishesCaller: Boolean
        get() = delegate.finishesCaller

    override val routeType: NavDirectionContext
        get() = delegate.routeType

    /**
     * Overridden so the logged form names only the redirection url and not the delegate.
     */
    override fun toString(): String = "ChromeCustomTabs(redirectionUrl=$redirectionUrl)"
}
