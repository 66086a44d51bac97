package data.remote

import app.mapper.FileToUpload
// The upload request is the preflight answer, and the executor is the file uploader's RemoteRepository.
import rules.FileUploadResponse as UploadRequest
import remote.RemoteRepository as RequestExecutor
import app.upload.FileUploader
import app.upload.UploadDataSource

/**
 * The cast throws ClassCastException unless dataSource also implements FileUploader.
 */
@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
class RemoteRequestExecutor(
    private val dataSource: UploadDataSource
) : RequestExecutor {
    override suspend fun execute(file: FileToUpload, request: UploadRequest) =
        (dataSource as FileUploader).upload(file, request.path, request.headers)
}
