package cart2

/**
 * How many accessories the cart holds (the cart use cases' accessoriesInCartNumber).
 * Guess: the extension is lost and nothing built reads the number; it counts the accessories the
 * cart's lines come with.
 */
fun Cart.countAccessories(): Int = cartItems.sumOf { it.providedAccessories.size }
