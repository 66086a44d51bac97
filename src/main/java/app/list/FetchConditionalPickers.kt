/*
 * Fetches pickers for a product and its selected grade. On each call, whether the new picker
 * endpoint is enabled decides between getPickers and getPickersDeprecated. Both get the same
 * product ID, grade ID and variant limit, and the result is returned unchanged.
 */
package app.list

import app.catalog.model.Picker
import app.review.content.ProductCustomizationParams

internal class FetchConditionalPickers(
    private val self: GradePickerSelector,
    private val params: ProductCustomizationParams,
    private val variantLimit: Int?,
) {
    suspend operator fun invoke(): Result<List<Picker>> {
        return if (self.isNewPickerEndpointEnabledUseCase.invoke()) {
            self.getProductOptionUseCase.getPickers(
                productId = params.productId,
                gradeId = params.selectedGradeId,
                limit = variantLimit,
            )
        } else {
            self.getProductOptionUseCase.getPickersDeprecated(
                productId = params.productId,
                gradeId = params.selectedGradeId,
                limit = variantLimit,
            )
        }
    }
}
