/*
 * Event with the new float rating for one criterion.
 */
package app.review9

import app.review6.ReviewRatingCriterion

data class UpdateRatingUiEvent(
    val value: Float,
    val questionId: ReviewRatingCriterion,
) : SupportListener
