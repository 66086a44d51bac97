/*
 * Fetches the product's specs; the caller unwraps the Result with getOrThrow.
 */
package app.list

import app.review.content.ProductCustomizationParams

internal class FetchOptionLabel(
    private val self: GradePickerSelector,
    private val params: ProductCustomizationParams,
) {
    suspend operator fun invoke() = self.getProductOptionUseCase.getSpecs(params.productId)
}
