package analytics5

/**
 * A product of the cart as carried by the checkout auto events (the events keep the list but send
 * none of it): the cart's analytics item, which FunnelUtils.toBasketItem builds.
 */
typealias ProductPreview = cart.CartItem
