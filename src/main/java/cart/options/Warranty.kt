package cart.options

/**
 * The warranty step of the cart product options (SortOption walks the steps in order).
 */
object Warranty : Navigator()
