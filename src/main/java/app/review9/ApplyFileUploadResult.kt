package app.review9

import app.review6.FileUploadQuestion
import commonresources.R
import review.ReviewAttachment

/**
 * Uploads the picked (pending) files of one upload question and writes the outcome into the
 * current step: the uploaded attachments join the question's images and leave the pending files;
 * files that did not come back stay pending with an error, keyed by their uuid as the form reads
 * it. True when no file failed (a question without pending files gives true).
 *
 * Guess: this version's body is lost (the upload coroutine beside it is another version's, with
 * per-file results). A picked file is sent as ReviewAttachment(uuid, uri, name); a file counts as
 * uploaded when an attachment with its uuid or name comes back; a failed call fails every file,
 * each with the generic upload error.
 */
internal suspend fun ReviewCollectionViewModel.applyFileUploadResult(
    question: FileUploadQuestion,
    reviewId: String,
    token: String?,
): Boolean {
    val pending = question.value.files
    if (pending.isEmpty()) return true
    val uploaded = runCatching {
        reviewCollectionAttachment.upload(
            reviewId,
            token.orEmpty(),
            pending.map { ReviewAttachment(it.uuid, it.uri.toString(), it.fileName) },
        )
    }.getOrDefault(emptyList())
    val done = pending.filter { file -> uploaded.any { it.id == file.uuid || it.fileName == file.fileName } }
    val failed = pending - done.toSet()
    val failedText = mapper.resources.getString(R.string.review_collection_photo_picker_error_generic)
    // The step is re-read after the upload, since another question's upload may have replaced the
    // step's questions in the meantime; only this question changes.
    val currentStep = getCurrentStepWithQuestions()
    if (currentStep != null) {
        val (stepId, questions) = currentStep
        val updated = questions.map {
            if (it is FileUploadQuestion && it.questionId == question.questionId) {
                it.copy(
                    value = it.value.copy(
                        images = it.value.images + uploaded,
                        files = it.value.files.filterNot { file -> file in done },
                        errors = it.value.errors + failed.associate { file -> file.uuid to failedText },
                    ),
                )
            } else it
        }
        questionsByStep.replace(stepId, updated.toMutableList())
    }
    return failed.isEmpty()
}
