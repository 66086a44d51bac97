/*
 * Describes navigation keyed by a category and an optional flow origin. Its OfferEventF members
 * come from a delegate built from ZenneLiaParams holding both values.
 */
package app.funnel.destinations

import app.analytics8.FlowOrigin
import app.buyback.params.OfferEventF
import app.buyback.params.ZenneLiaParams
import app.nav.context.EventHandler

class ZenneLiaDestination(private val category: String, analyticsJourney: FlowOrigin?) :
    EventHandler,
    OfferEventF by inject(ZenneLiaParams(category, analyticsJourney)) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZenneLiaDestination) return false
        if (category != other.category) return false
        // Compares flow origins by reference, so separate but equal origin objects make two
        // destinations unequal. A null on both sides still matches.
        if (analyticsJourney !== other.analyticsJourney) return false
        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + (analyticsJourney?.hashCode() ?: 0)
        return result
    }

    /**
     * Keeps the constructor argument for equals, hashCode and toString, since the delegate took it
     * directly.
     */
    private val analyticsJourney: FlowOrigin? = analyticsJourney

    override fun toString(): String {
        return "ZenneLia(category=$category, analyticsJourney=$analyticsJourney)"
    }
}
