package rules

/**
 * Answer of an upload preflight for one file: the upload id the file is stored under and the
 * label reported to the upload listener (app.upload.file2.FileUploader).
 */
data class FileUploadResponse(
    val id: String,
    val label: String,
    /** Where the file is sent, and the form fields sent with it (data.remote.RemoteRequestExecutor). */
    val path: String,
    val headers: Map<String, String>,
)
