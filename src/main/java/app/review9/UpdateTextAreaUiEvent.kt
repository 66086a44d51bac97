/*
 * Event with the edited text for one criterion's text area.
 */
package app.review9

import app.review6.ReviewRatingCriterion

data class UpdateTextAreaUiEvent(
    val value: String,
    val questionId: ReviewRatingCriterion,
) : SupportListener
