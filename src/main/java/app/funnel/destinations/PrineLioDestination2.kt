package app.funnel.destinations

import app.nav.context.EventHandler
import app.ui.base.PrineLioParams

/**
 * Equality and hash use navParam alone, so two instances with equal PrineLioParams count as
 * the same destination.
 */
class PrineLioDestination2(private val navParam: PrineLioParams) : EventHandler, AddressResult by inject(navParam) {
    override val parcelable = navParam

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrineLioDestination2) return false
        if (navParam != other.navParam) return false
        return true
    }

    override fun hashCode(): Int {
        return navParam.hashCode()
    }

    override fun toString(): String {
        return "PrineLio(navParam=$navParam)"
    }
}
