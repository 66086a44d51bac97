package app.product

/**
 * A product as a favorites row hands it to the add-to-cart flow (FavoritesViewModel.addToCart).
 * Guess: only its id is read.
 */
data class Product(val id: String)
