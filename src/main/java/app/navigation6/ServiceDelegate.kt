package app.navigation6

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest
import org.koin.core.parameter.parametersOf

/**
 * Every property forwards to a NavigationRequest resolved once, at construction.
 */
class ServiceDelegate : PrepaidLabelUiState(), NavigationRequest {
    // Resolved from the global Koin container
    val delegate: NavigationRequest = let {
        // Throws if Koin has not started, so touching instance before startup crashes class
        // initialisation.
        val koinApplication = FT.a_2.b
            ?: throw IllegalStateException("KoinApplication has not been started")
        (koinApplication.b as MT.a_2).d.b(null, { parametersOf() }, NavigationRequest::class) as NavigationRequest
    }

    override val categories: HashSet<String> get() = delegate.categories
    override val isRestricted: Boolean get() = delegate.isRestricted
    override val payload: Any get() = delegate.payload
    override val launchMode: LaunchMode get() = delegate.launchMode
    override val isNewTask: Boolean get() = delegate.isNewTask
    override val routeType: NavDirectionContext get() = delegate.routeType

    /**
     * The shared instance is built when the class loads, so Koin must be running by then.
     */
    companion object {
        @JvmField
        val instance = ServiceDelegate()
    }
}
