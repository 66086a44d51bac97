package swap.state

/**
 * The cart was already loaded, so no swap offer is proposed for it.
 */
object SwapOfferUnavailable : SwapOfferError() {
    override fun toString(): String = "SwapOfferUnavailable"
}
