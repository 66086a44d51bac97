package cart.options

/**
 * The insurance step of the cart product options (SortOption walks the steps in order).
 */
object Insurance : Navigator()
