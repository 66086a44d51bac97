/*
 * Wraps a HasOffer as the successful OfferOutcome; its text, hash and equality all come from that
 * offer alone.
 */
package app.flow

import app.offers.HasOffer

class OfferResult(val offer: HasOffer) : OfferOutcome {
    override fun toString(): String {
        return "Offer(offer=${this.offer})"
    }

    override fun hashCode(): Int {
        return this.offer.hashCode()
    }

    /**
     * Two results are equal only when their offers are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferResult) return false
        if (this.offer != other.offer) {
            return false
        }
        return true
    }
}
