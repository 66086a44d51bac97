package counteroffer.uistate

/**
 * The counter offer is being loaded.
 */
object CounterOfferLoadingState {
    override fun toString(): String = "Loading"
}
