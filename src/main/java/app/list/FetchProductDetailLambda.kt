package app.list

import app.catalog.model.Product as Product2

/**
 * Loads the product detail used to build the customisation.
 */
internal class FetchProductDetailLambda(val mapper: CustomisationMapper, val productId: String) {
    suspend fun invoke(): Result<Product2> {
        val getProductDetailUseCase = mapper.getProductDetailUseCase
        // The false flag is passed through unchanged on every load.
        // The use case is declared with an erased Result<Any>; its value is the product detail.
        @Suppress("UNCHECKED_CAST")
        return getProductDetailUseCase.fetchProductDetail(productId, false) as Result<Product2>
    }
}
