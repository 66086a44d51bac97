package app.search.direct

import android.os.Parcelable
import org.koin.core.context.GlobalContext
import app.nav.context.EventHandler
import app.search5.Reactor
import app.search5.Params
import org.koin.core.parameter.parametersOf

/**
 * Every contract member except newTask is forwarded to one Reactor resolved at construction.
 * Equality and hashing use only searchLandingId.
 */
class DirectSearch(
    val searchLandingId: String?
) : Reactor, EventHandler {
    // Resolved from the global Koin container with the landing id as parameter
    val reactor: Reactor

    /**
     * Throws IllegalStateException if Koin has not started, so build this only after the container
     * is up. The landing id reaches the resolved Reactor wrapped in Params.
     */
    init {
        val parameters = arrayOf<Any?>(Params(searchLandingId))
        val koinApplication = GlobalContext.get()
        reactor = koinApplication.get<Reactor>(
            Reactor::class,
            null,
            { parametersOf(*parameters) }
        ) as Reactor
    }

    /**
     * Fixed to true, whatever the delegate would report.
     */
    override val isNewTask = true

    override val categories get() = reactor.categories

    override val payload get() = reactor.payload

    /**
     * The delegate must return Params, otherwise this cast throws.
     */
    override val parcelable: Parcelable get() = reactor.parcelable as Params

    override val routeType get() = reactor.routeType

    override val isRestricted get() = reactor.isRestricted

    override val launchMode get() = reactor.launchMode

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DirectSearch) {
            return false
        }
        return searchLandingId == other.searchLandingId
    }

    /**
     * A null id hashes to 0, matching equals, which treats two null ids as equal.
     */
    override fun hashCode(): Int = searchLandingId?.hashCode() ?: 0

    override fun toString(): String = "DirectSearch(searchLandingId=$searchLandingId)"
}
