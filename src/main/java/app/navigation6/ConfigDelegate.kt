/*
 * Exposes a NavigationDescriptor whose every property is forwarded to an implementation looked up
 * once from the global Koin container when the object is built. It also publishes one shared
 * instance.
 */
package app.navigation6

import app.foundation.descriptor.NavigationDescriptor
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.parameter.parametersOf
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext

class ConfigDelegate : ArrayCopyBase(), NavigationDescriptor {
    // Resolved from the global Koin container
    val delegate: NavigationDescriptor = let {
        // Fails with IllegalStateException when Koin is not started. Because instance is built
        // during class initialization, Koin must start before this class is first used.
        val koinApplication = GlobalContext.getKoinApplicationOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        koinApplication.koin.get<NavigationDescriptor>(NavigationDescriptor::class, null, { parametersOf() })
    }

    override val categories: HashSet<*> get() = delegate.categories
    override val isRestricted: Boolean get() = delegate.isRestricted
    override val payload: Any get() = delegate.payload
    override val launchMode: LaunchMode get() = delegate.launchMode
    override val isNewTask: Boolean get() = delegate.isNewTask
    override val routeType: NavDirectionContext get() = delegate.routeType

    companion object {
        @JvmField
        val instance = ConfigDelegate()
    }
}
