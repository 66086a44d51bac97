package app.favourites

/**
 * Fetches the detail of a product; [isEnabled] is forwarded to the product repository.
 */
interface ItemMapper {
    suspend fun fetchProductDetail(productId: String, isEnabled: Boolean): Result<Any>
}
