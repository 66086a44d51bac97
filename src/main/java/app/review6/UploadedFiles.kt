package app.review6

import files.PickedFile
import review.ReviewAttachment

/**
 * Value of a [FileUploadQuestion]: the attachments already uploaded ([images]), the files picked
 * but not uploaded yet ([files]) and the upload error per picked file, keyed by its uuid ([errors]).
 */
data class UploadedFiles(
    val images: List<ReviewAttachment>,
    val files: List<PickedFile>,
    val errors: Map<String, String>,
) {
    companion object {
        @JvmStatic
        fun create(images: List<ReviewAttachment>, files: List<PickedFile>, errors: Map<String, String>): UploadedFiles =
            UploadedFiles(images, files, errors)
    }
}
