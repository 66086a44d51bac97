package app.cart.options

/**
 * The options chosen with an item being added to the cart: offers, bundles, services and the
 * picked option (FavoritesViewModel.addToCart).
 * Guess: the element types are not shown by any file; ids as text.
 */
data class AddToDorveTia(
    val offers: List<String> = emptyList(),
    val bundles: List<String> = emptyList(),
    val services: List<String> = emptyList(),
    val choice: Any? = null,
)
