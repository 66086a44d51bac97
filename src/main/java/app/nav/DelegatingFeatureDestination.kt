/*
 * Singleton destination forwarding its properties to an AuthTokenSource from Koin, except
 * isRestricted, which it sets itself.
 */
package app.nav

import app.auth4.AuthTokenSource
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.context.GlobalContext

class DelegatingFeatureDestination private constructor() : Destination(), AuthTokenSource {

    private val delegate: AuthTokenSource = GlobalContext.get().get<AuthTokenSource>()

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

    /**
     * Always restricted, whatever the delegate reports.
     */
    override val isRestricted: Boolean
        get() = true

    companion object {
        /**
         * Built when the class initializes, so the Koin lookup runs then and Koin must already be
         * started.
         */
        val instance = DelegatingFeatureDestination()
    }
}
