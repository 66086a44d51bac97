/*
 * Fetches the product's options capped by variantLimit, which is 7 when a new battery is selected;
 * a null limit is passed through.
 */
package app.list

import app.catalog.model.Picker
import app.review.content.ProductCustomizationParams

internal class FetchOptionsLimited(
    private val self: GradePickerSelector,
    private val params: ProductCustomizationParams,
    private val variantLimit: Int?,
) {
    suspend operator fun invoke(): Result<List<Picker>> {
        return self.getProductOptionUseCase.getOptions(params.productId, variantLimit)
    }
}
