package swap.state

/**
 * No swap offer could be built for the cart.
 */
sealed class SwapOfferError : SwapOfferState()
