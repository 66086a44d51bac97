/*
 * Exposes one app-wide navigation destination whose HomeTracker properties all come from an
 * instance that Koin supplies, so the routing details live in that Koin definition.
 */
package app.navigation.destinations

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.recommendations.HomeTracker
import navigation.ScreenDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object ResolvedService : ScreenDestination(), HomeTracker {
    // The actual destination is resolved from Koin without parameters
    private val delegate: HomeTracker = GlobalContext.get().get {
        // The parameter list is empty. Resolution runs once, when the object is first accessed,
        // and fails if Koin has not been started.
        parametersOf()
    }

    override val categories get() = delegate.categories
    override val isRestricted: Boolean get() = delegate.isRestricted
    override val payload get() = delegate.payload
    override val launchMode: LaunchMode get() = delegate.launchMode
    override val isNewTask: Boolean get() = delegate.isNewTask
    override val routeType: NavDirectionContext get() = delegate.routeType
}
