/*
 * Describes navigation to the offer details screen. The list UI state rides along as the
 * parcelable argument, and each read of payload builds a new OfferDetailsFragment.
 */
package app.funnel.destinations

import app.nav.context.EventHandler
import app.nav.context.ParcelableNavigationRequest
import com.jalnerio.features.funnel.questions.pages.offerDetails.ui.OfferDetailsFragment
import offer.details.model.OfferDetailsListUiState

class OfferDetailsDestination(
    private val navParam: OfferDetailsListUiState,
) : EventHandler, ParcelableNavigationRequest {
    val addToBackStack: Boolean = true
    /**
     * Reads addToBackStack, which is fixed at true, so every instance reports itself restricted.
     */
    override val isRestricted: Boolean get() = addToBackStack

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferDetailsDestination) return false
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
        return "OfferDetails(navParam=$navParam, addToBackStack=$addToBackStack)"
    }

    /**
     * This is a getter rather than a stored value, so each access returns a distinct fragment
     * instance.
     */
    override val payload get() = OfferDetailsFragment()
    override val parcelable = navParam
}
