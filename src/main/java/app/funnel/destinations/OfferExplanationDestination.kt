/*
 * Describes navigation to the screen that explains a buyback price, carrying BuybackPriceInfo as
 * the parcelable argument.
 */
package app.funnel.destinations

import app.nav.context.EventHandler
import app.nav.context.ParcelableNavigationRequest
import com.jalnerio.features.funnel.questions.pages.offerExplanation.ui.OfferExplanationFragment
import offer.explanation.model.BuybackPriceInfo

class OfferExplanationDestination(
    private val navParam: BuybackPriceInfo,
) : EventHandler, ParcelableNavigationRequest {
    val addToBackStack: Boolean = true
    override val isRestricted: Boolean get() = addToBackStack

    /**
     * Two instances are equal when their price info matches. The addToBackStack check always
     * passes because the field is true on every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferExplanationDestination) return false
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
        return "OfferExplanation(navParam=$navParam, addToBackStack=$addToBackStack)"
    }

    /**
     * Built fresh on every read, while parcelable is stored once at construction and keeps
     * pointing at the same price info.
     */
    override val payload get() = OfferExplanationFragment()
    override val parcelable = navParam
}
