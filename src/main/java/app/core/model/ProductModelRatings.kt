/*
 * Ratings summary: count as text, average, optional merchant info and a click tracking action.
 */
package app.core.model

import app.favorites2.ReviewTrackingAction
import app.product.content.MerchantInfo

data class ProductModelRatings(
    val ratingCount: String,
    val ratingAverage: Double,
    val merchantInfo: MerchantInfo?,
    val onClickEvent: ReviewTrackingAction,
)
