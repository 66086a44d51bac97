/*
 * Singleton destination that forwards its categories, launch mode, payload, route type and flags
 * to an ApiModelMarker fetched from Koin, and each getter reads the delegate on every access.
 */
package app.nav

import app.api.model.ApiModelMarker
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.context.GlobalContext

class DelegatingDestination private constructor() : Destination(), ApiModelMarker {

    /**
     * Resolved when instance is created, so Koin must be started before the class is first used.
     */
    private val delegate: ApiModelMarker = GlobalContext.get().get<ApiModelMarker>()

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
        val instance = DelegatingDestination()
    }
}
