package swap.state

/**
 * No cart came back, so neither the cart nor its swap offer can be shown.
 */
object SwapUnavailableState : SwapCartFailure() {
    override fun toString(): String = "SwapUnavailable"
}
