package app.review9

import app.analytics.events.ScreenTapEvent
import app.animation.shape.sendScreenEvent
import app.params.AnalyticsParams
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.review6.FileUploadQuestion
import app.review6.UploadedFiles as FileUploadValue

internal suspend fun ReviewCollectionViewModel.pickedFilesCoroutine(attachResultAction: SupportListener) {
    val fetchedAllFiles = reviewCollectionAttachment.fetchAll()
    // This cast throws if the listener is not an AddDocumentUiEvent.
    val uploadResultAction = attachResultAction as AddDocumentUiEvent
    val stepDetails = getCurrentStepWithQuestions()

    if (stepDetails != null) {
        val (stepEnum, stepQuestions) = stepDetails

        // Only the upload question whose id matches the event gains the fetched files; it keeps
        // its uploaded images and upload errors, and existing files come first.
        val newQuestionsList = stepQuestions.map { question ->
            if (question is FileUploadQuestion && question.questionId == uploadResultAction.questionId) {
                // Update the matching question with the new files
                val updatedValue = question.value.files + fetchedAllFiles

                question.copy(
                    value = FileUploadValue.create(
                        images=question.value.images,
                        files=updatedValue,
                        errors=question.value.errors
                    )
                )
            } else {
                // Other questions stay unchanged
                question
            }
        }

        // Replace the whole list back into the map
        questionsByStep.replace(stepEnum, newQuestionsList.toMutableList())

        fun analytics() {
            val screenName = AppScreen.REVIEW_PAGE
            val screenCategory = ScreenName.REVIEW_FORM
            val eventAction = UiActionEvent.PICK_FILE
            val stepName = stepEnum.formattedName
            // The stored index is zero-based, so analytics gets a one-based position: index 0 is
            // reported as 1.
            val stepPosition = stateFlow.value + 1

            val analyticsParams = listOf(
                AnalyticsParams.screenName(screenName),
                AnalyticsParams.screenCategory(screenCategory),
                AnalyticsParams.tapName(eventAction),
                AnalyticsParams.stepPosition(stepPosition),
                AnalyticsParams.stepName(stepName)
            )
            val uploadButtonClickedEvent = ScreenTapEvent(extras=analyticsParams)
            sendScreenEvent(uploadButtonClickedEvent)
        }
        // The tap event is sent only when a current step exists, after the map has been updated.
        analytics()
    }

    // The UI is refreshed even when there is no current step, so the screen reflects the state
    // either way.
    refreshUiState(false)
}
