package app.favourites

/**
 * Loads the technical specifications of a product: a [SpecificationsSuccess], or another state
 * when they cannot be loaded.
 */
interface SessionStore {
    suspend fun loadSpecifications(productId: String): Any
}
