/*
 * Uploads each file-upload question's pending files in parallel and folds the outcome back into
 * the current step's questions in the view model. Each question gets an async child that uploads,
 * rewrites the matching question and stores the step's list. run returns one flag per question, in
 * input order, each true when none of that question's files failed.
 */
package app.review9

import com.jalnerio.domain.file.upload.model.FileUploadError
import commonresources.R
import fileupload.FailedFile
import fileupload.UploadedFile
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.review6.FileUploadQuestion

/**
 * Uploads all attached files in the current step asynchronously
 * and updates the view model with operation results.
 */
internal class ApplyFileUploadResultsCoroutine(
    private val questions: ArrayList<FileUploadQuestion>,
    private val viewModel: ReviewCollectionViewModel,
    private val productId: String,
    private val questionnaireId: String,
) {
    /**
     * coroutineScope waits for every child; if one throws, the others are cancelled and the
     * exception leaves run. An empty question list yields an empty list.
     */
    suspend fun run(): List<Boolean> = coroutineScope {
        questions.map { question ->
            async {
                val results = viewModel.reviewCollectionAttachment.fetchPage(
                    reviewId = productId,
                    questionnaireId = questionnaireId,
                    files = question.value.pendingFiles,
                )
                // The step is read after the upload finishes, so the rewrite starts from the
                // questions as they are then. With no current step nothing is stored, but the flag
                // is still returned.
                val currentStep = viewModel.getCurrentStepWithQuestions()
                if (currentStep != null) {
                    val (stepId, questionsList) = currentStep
                    val questionList = questionsList.map {
                        // Only the FileUploadQuestion with the same questionId is rebuilt; every
                        // other question passes through unchanged.
                        if (it is FileUploadQuestion && it.questionId == question.questionId) {
                            // Uploaded URLs are appended after the existing ones: files [a] plus
                            // two uploads gives [a, url1, url2].
                            val finalUrls = it.value.files.toMutableList().apply {
                                addAll(results
                                    .filterIsInstance<UploadedFile>()
                                    .map(UploadedFile::toFileUrl),
                                )
                            }
                            // Only uploaded files leave pendingFiles, so failed files stay
                            // pending.
                            val finalPendingFiles = it.value.pendingFiles.toMutableList().apply {
                                removeAll(
                                    results
                                        .filterIsInstance<UploadedFile>()
                                        .map(UploadedFile::file),
                                )
                            }
                            // This map replaces the previous errorMap, so older errors are
                            // dropped. When two failures share a file name, the last one is kept.
                            val errorMap = results
                                .filterIsInstance<FailedFile>()
                                .associate {
                                    it.file.name to it.error.errorText()
                                }
                            it.copy(
                                value = it.value.copy(
                                    files = finalUrls,
                                    pendingFiles = finalPendingFiles,
                                    errorMap = errorMap,
                                ),
                            )
                        } else it
                    }
                    // Map.replace writes only when stepId is already a key.
                    viewModel.questionsByStep.replace(stepId, questionList)
                }

                results.filterIsInstance<FailedFile>().isEmpty()
            }
        }.awaitAll()
    }

    /**
     * Converts the error type into a string error label using the resources.
     */
    private fun FileUploadError.errorText() = with(viewModel.errorMapper.resources) {
        // Both too-big errors share one message, and any other error type falls back to the
        // generic text.
        when (this@errorText) {
            is FileUploadError.FileTooBigPreCheck,
            is FileUploadError.FileTooBig,
            -> getString(
                R.string.review_collection_photo_picker_error_too_big,
            )

            is FileUploadError.WrongFileFormat -> getString(
                R.string.review_collection_photo_picker_error_wrong_format,
            )

            else -> getString(R.string.review_collection_photo_picker_error_generic)
        }
    }
}
