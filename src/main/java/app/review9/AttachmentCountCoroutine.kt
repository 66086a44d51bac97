/*
 * Submits a step's rating; when the attachment step is enabled, it first requires visible offers
 * for the order line and then sends the image count of the stored questions.
 */
package app.review9

import app.cart.util.FunnelUtils
import app.review6.ReviewCriterion
import app.review6.ReviewSection
import app.review6.FileUploadQuestion

internal suspend fun ReviewCollectionViewModel.countAttachmentsAndSubmit(isAttachStepEnabled: Boolean, stepId: ReviewSection, criteria: List<ReviewCriterion>) {
    if (!isAttachStepEnabled) {
        submitStepRating(currentStepId = stepId, updatedQuestions = criteria, attachmentCount = null)
        return
    }

    val hasOffers = FunnelUtils.hasVisibleOffers(this, navParam.orderLineUUID.value, navParam.token)
    refreshUiState(updateStepHeader = false)
    // With no visible offers, nothing is submitted, but the UI was already refreshed above.
    if (!hasOffers) {
        return
    }

    val questions = questionsByStep[stepId] ?: return
    // Only upload questions count: two of them with 2 and 3 images give 5.
    val attachmentsCount = questions
        .filterIsInstance<FileUploadQuestion>()
        .sumOf { it.value.images.size }

    submitStepRating(currentStepId = stepId, updatedQuestions = questions, attachmentCount = attachmentsCount)
}
