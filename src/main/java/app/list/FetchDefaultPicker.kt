/*
 * Returns what getProductSpecificationsUseCase yields for the product ID; the caller uses it as
 * the default pickers.
 */
package app.list

import app.review.content.ProductCustomizationParams

internal class FetchDefaultPicker(
    private val self: GradePickerSelector,
    private val params: ProductCustomizationParams,
) {
    suspend operator fun invoke() =
        self.getProductSpecificationsUseCase(params.productId)
}
