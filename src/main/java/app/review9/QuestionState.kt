/*
 * Pairs one question's criterion id, title, optional subtitle and required flag with its UI
 * component state.
 */
package app.review9

import app.review6.ReviewRatingCriterion

data class QuestionState(
    val id: ReviewRatingCriterion,
    val title: String,
    val subtitle: String?,
    val isRequired: Boolean,
    val uiComponent: QuestionUiComponent
)
