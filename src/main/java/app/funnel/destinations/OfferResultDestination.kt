/*
 * Describes navigation to the offer result screen, carrying OfferState as the parcelable argument
 * and creating an OfferFragment as payload.
 */
package app.funnel.destinations

import app.nav.context.EventHandler
import app.nav.context.ParcelableNavigationRequest
import com.jalnerio.features.funnel.questions.pages.offer.OfferFragment

internal class OfferResultDestination(
    private val navParam: OfferState,
) : EventHandler, ParcelableNavigationRequest {
    val addToBackStack: Boolean = true
    override val isRestricted: Boolean get() = addToBackStack

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferResultDestination) return false
        if (navParam != other.navParam) return false
        if (addToBackStack != other.addToBackStack) return false
        return true
    }

    /**
     * Combines the state hash with the always-true flag using a multiplier of 31, covering the
     * same two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = navParam.hashCode()
        result = 31 * result + addToBackStack.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfferResult(navParam=$navParam, addToBackStack=$addToBackStack)"
    }

    /**
     * Creates a new fragment on every access, so a caller that reads payload twice gets two
     * instances.
     */
    override val payload get() = OfferFragment()
    override val parcelable = navParam
}
