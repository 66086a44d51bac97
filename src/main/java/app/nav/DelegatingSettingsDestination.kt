/*
 * Destination forwarding every routing property to an AuthTokenStore taken from Koin; the
 * constructor is public, so objects besides instance can exist, each with its own lookup.
 */
package app.nav

import app.auth4.AuthTokenStore
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.context.GlobalContext

class DelegatingSettingsDestination : Destination(), AuthTokenStore {

    /**
     * Runs at construction, so creating instance requires Koin to be started.
     */
    private val delegate: AuthTokenStore = GlobalContext.get().get<AuthTokenStore>()

    @Suppress("UNCHECKED_CAST")
    override val categories: HashSet<String>
        get() = delegate.categories as HashSet<String>

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val payload: Any
        get() = delegate.payload

    override val routeType: NavDirectionContext
        get() = delegate.routeType

    override val isNewTask: Boolean
        get() = delegate.isNewTask

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    companion object {
        val instance = DelegatingSettingsDestination()
    }
}
