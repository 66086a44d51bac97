package swap.state

/**
 * The cart could not be loaded for checkout.
 */
sealed class SwapCartFailure : SwapState
