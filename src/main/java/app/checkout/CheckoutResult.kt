package app.checkout

/**
 * What the checkout hands back to the cart when it closes: the order was placed ([Completed]), or
 * the cart changed during checkout and has to be refreshed ([CartUpdate]).
 */
sealed class CheckoutResult {
    /** The order was placed. */
    data object Completed : CheckoutResult()

    /** The cart was changed during checkout. */
    class CartUpdate : CheckoutResult()
}
