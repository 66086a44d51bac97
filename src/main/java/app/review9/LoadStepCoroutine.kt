/*
 * Sets `eventFlow` to the next step's legal text, main or attachments, and to null for any other
 * step.
 */
package app.review9

import app.review6.ReviewSection

internal suspend fun ReviewCollectionViewModel.loadStepCoroutine(nextStep: ReviewSection) {
    eventFlow.value =
        when (nextStep) {
            ReviewSection.MAIN -> mapper.buildMainLegalText()
            ReviewSection.ATTACHMENTS -> mapper.buildPhotosLegalText()
            else -> null
        }
}
