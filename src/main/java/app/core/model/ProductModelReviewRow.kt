/*
 * Review row visibility flag paired with its click tracking action.
 */
package app.core.model

import app.favorites2.ReviewTrackingAction

data class ProductModelReviewRow(
    val isVisible: Boolean,
    val onClickEvent: ReviewTrackingAction,
)
