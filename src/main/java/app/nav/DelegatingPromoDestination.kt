/*
 * Destination that forwards routing properties and parcelable to a Reactor from Koin while always
 * reporting itself as restricted; there is no shared instance, so each object does its own lookup.
 */
package app.nav

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.search5.Reactor
import app.search5.Params
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class DelegatingPromoDestination : Destination(), Reactor {

    override val isRestricted: Boolean = true

    /**
     * Each construction looks up the unqualified Reactor definition, passing Params(null) as its
     * parameter.
     */
    private val delegate: Reactor = GlobalContext.get().get<Reactor>(Reactor::class, null) { parametersOf(Params(null)) }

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

    override val parcelable
        get() = delegate.parcelable
}
