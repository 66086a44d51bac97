package swap.state

/**
 * Outcome of loading the cart for checkout: a cart with or without a swap offer
 * ([SwapCartSuccess], [EmptyCartState], [SwapButEmptyCartState]) or a [SwapCartFailure].
 */
sealed interface SwapState
