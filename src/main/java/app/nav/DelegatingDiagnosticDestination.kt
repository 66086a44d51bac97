/*
 * Placeholder destination that forwards its properties to a ViewStateMarker from Koin and keeps
 * categories untyped.
 */
package app.nav

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import destination.ViewStateMarker
import org.koin.core.context.GlobalContext

class DelegatingDiagnosticDestination : Destination(), ViewStateMarker {

    private val delegate: ViewStateMarker = GlobalContext.get().get<ViewStateMarker>()

    override val categories: HashSet<*>
        get() = delegate.categories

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
        /**
         * DestinationResolver matches by equals, which here is identity, so only this instance,
         * not a newly constructed one, is swapped for a built diagnostic direction.
         */
        val instance = DelegatingDiagnosticDestination()
    }
}
