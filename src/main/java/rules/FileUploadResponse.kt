package rules

/**
 * Answer of an upload preflight for one file: the upload id the file is stored under and the
 * label reported to the upload listener (app.upload.file2.FileUploader).
 */
data class FileUploadResponse(
    val id: String,
    val label: String,
)
