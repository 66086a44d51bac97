/*
 * Describes navigation to the no-offer screen. It carries NoOfferState as the parcelable argument
 * and produces a new NoOfferFragment each time payload is read.
 */
package app.funnel.destinations

import app.nav.context.EventHandler
import app.nav.context.ParcelableNavigationRequest
import com.jalnerio.features.funnel.questions.pages.noOffer.ui.NoOfferFragment

internal class NoOfferDestination(
    private val navParam: NoOfferState,
) : EventHandler, ParcelableNavigationRequest {
    val addToBackStack: Boolean = true
    /**
     * Mirrors addToBackStack, so every instance reports itself restricted.
     */
    override val isRestricted: Boolean get() = addToBackStack

    /**
     * Compares navParam and addToBackStack. Since addToBackStack is always true, two instances are
     * equal exactly when their states are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoOfferDestination) return false
        if (navParam != other.navParam) return false
        if (addToBackStack != other.addToBackStack) return false
        return true
    }

    override fun hashCode(): Int {
        var result = navParam.hashCode()
        result = 31 * result + addToBackStack.hashCode()
        return result
    }

    override fun toString(): String {
        return "NoOfferResult(navParam=$navParam, addToBackStack=$addToBackStack)"
    }

    override val payload get() = NoOfferFragment()
    override val parcelable = navParam
}
