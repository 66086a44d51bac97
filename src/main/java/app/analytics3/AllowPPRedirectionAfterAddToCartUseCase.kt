package app.analytics3

/**
 * Tells whether the product page may be opened again after an add-to-cart.
 */
interface AllowPPRedirectionAfterAddToCartUseCase {
    operator fun invoke(): Boolean
}
