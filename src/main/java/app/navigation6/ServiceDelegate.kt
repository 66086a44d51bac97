/*
 * Exposes a NavigationRequest whose properties all forward to an implementation looked up once
 * from the global Koin container, with empty parameters and no qualifier. It also publishes one
 * shared instance.
 */
package app.navigation6

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest
import org.koin.core.parameter.parametersOf
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext

class ServiceDelegate : ArrayCopyBase(), NavigationRequest {
    // Resolved from the global Koin container
    val delegate: NavigationRequest = let {
        // Without a started Koin this throws IllegalStateException. Since instance is created
        // during class initialization, Koin must start before the class is used.
        val koinApplication = GlobalContext.getKoinApplicationOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        koinApplication.koin.get<NavigationRequest>(NavigationRequest::class, null, { parametersOf() })
    }

    override val categories: HashSet<*> get() = delegate.categories
    override val isRestricted: Boolean get() = delegate.isRestricted
    override val payload: Any get() = delegate.payload
    override val launchMode: LaunchMode get() = delegate.launchMode
    override val isNewTask: Boolean get() = delegate.isNewTask
    override val routeType: NavDirectionContext get() = delegate.routeType

    companion object {
        @JvmField
        val instance = ServiceDelegate()
    }
}
