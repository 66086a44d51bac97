package cart.options

/**
 * The accessories step of the cart product options (SortOption walks the steps in order).
 */
object Accessories : Navigator()
