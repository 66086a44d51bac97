/*
 * Carries the options a shopper picked for one product: special offer type, grade and whether a
 * new battery was chosen.
 */
package app.review.content

data class ProductCustomizationParams(
    val productId: String,
    val productSpecialOfferType: Int?,
    val selectedGradeId: Int?,
    val isNewBatterySelected: Boolean
)
