package swap.state

/**
 * Outcome of adding a product to the cart together with its swap offer: [SwapOfferSuccess] or a
 * [SwapOfferError].
 */
sealed class SwapOfferState
