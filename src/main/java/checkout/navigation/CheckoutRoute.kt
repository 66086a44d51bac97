package checkout.navigation

/**
 * A step of the checkout flow (cart, delivery method, addresses, order summary, result, ...).
 */
sealed class CheckoutRoute
