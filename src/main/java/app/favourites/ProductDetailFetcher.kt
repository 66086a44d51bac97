/*
 * Fetches a product detail through one of two repository calls. A remote flag chooses the call:
 * fetchFlagged is used when the flag is off, and getProduct is used when it is on.
 */
package app.favourites

class ProductDetailFetcher(
    private val productRepository: GradeSource,
    private val isProductDetailNewEndpointEnabledUseCase: AddressResult
) : ItemMapper {
    override suspend fun fetchProductDetail(productId: String, flag: Boolean): Result<Any> {
        val isNewEndpointEnabledInRemote =
            (isProductDetailNewEndpointEnabledUseCase as RemoteConfigFlag).remoteConfig.isEnabled()
        return if (!isNewEndpointEnabledInRemote) productRepository.fetchFlagged(
            productId,
            flag
        ) else productRepository.getProduct(productId, flag)
    }
}
