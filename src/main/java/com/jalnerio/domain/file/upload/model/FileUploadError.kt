/*
 * Upload failures form a sealed Throwable hierarchy that callers can match case by case with when.
 * Three cases are fixed objects with set messages, and three carry an optional message.
 */
package com.jalnerio.domain.file.upload.model

sealed class FileUploadError(
    override val message: String
) : Throwable() {

    data object WrongFileFormat : FileUploadError("An error occurred during upload: wrong format")

    data object FileTooBig : FileUploadError("File is too big")

    data object FileTooBigPreCheck : FileUploadError("File is too big - precheck")

    /**
     * A null errorMessage falls back to a phase-specific default, so message is never null.
     */
    data class PreflightError(
        val errorMessage: String?
    ) : FileUploadError(
        errorMessage
            ?: "An error occurred during upload: pre-flight phase"
    )

    data class UploadError(
        val errorMessage: String?
    ) : FileUploadError(
        errorMessage
            ?: "An error occurred during upload: file upload phase"
    )

    data class Unknown(
        val errorMessage: String?
    ) : FileUploadError(
        errorMessage
            ?: "An error occurred during upload: unknown reason"
    )
}
