package app.review9

import app.review6.FileUploadQuestion
import commonresources.R
import review.ReviewAttachment
import android.content.res.Resources
import app.upload.file2.UploadFailure
import app.upload.file2.UploadSuccess
import com.jalnerio.domain.file.upload.model.FileUploadError

/**
 * Uploads the picked (pending) files of one upload question and writes the outcome into the
 * current step: each uploaded file joins the question's images as an attachment under its upload id
 * and leaves the pending files; a file that failed stays pending with its error, keyed by its uuid
 * as the form reads it. True when no file failed (a question without pending files gives true).
 * As ApplyFileUploadResultsCoroutine (the other version's frame) does with the per-file results.
 */
internal suspend fun ReviewCollectionViewModel.applyFileUploadResult(
    question: FileUploadQuestion,
    reviewId: String,
    token: String?,
): Boolean {
    val pending = question.value.files
    if (pending.isEmpty()) return true
    val results = reviewCollectionAttachment.upload(reviewId, token.orEmpty(), pending)
    val uploaded = results.filterIsInstance<UploadSuccess>()
    val failed = results.filterIsInstance<UploadFailure>()
    val done = uploaded.map { it.file }
    // The step is re-read after the upload, since another question's upload may have replaced the
    // step's questions in the meantime; only this question changes.
    val currentStep = getCurrentStepWithQuestions()
    if (currentStep != null) {
        val (stepId, questions) = currentStep
        val updated = questions.map {
            if (it is FileUploadQuestion && it.questionId == question.questionId) {
                it.copy(
                    value = it.value.copy(
                        images = it.value.images + uploaded.map { result ->
                            ReviewAttachment(result.uploadID, result.file.uri.toString(), result.file.fileName)
                        },
                        files = it.value.files.filterNot { file -> file in done },
                        errors = it.value.errors + failed.associate { result -> result.file.uuid to result.error.errorText(mapper.resources) },
                    ),
                )
            } else it
        }
        questionsByStep.replace(stepId, updated.toMutableList())
    }
    return failed.isEmpty()
}

/** The label of an upload error (as ApplyFileUploadResultsCoroutine.errorText). */
private fun FileUploadError.errorText(resources: Resources): String = when (this) {
    // Both size errors share one label; any error type not listed falls back to the generic message.
    is FileUploadError.FileTooBigPreCheck, is FileUploadError.FileTooBig ->
        resources.getString(R.string.review_collection_photo_picker_error_too_big)
    is FileUploadError.WrongFileFormat -> resources.getString(R.string.review_collection_photo_picker_error_wrong_format)
    else -> resources.getString(R.string.review_collection_photo_picker_error_generic)
}
