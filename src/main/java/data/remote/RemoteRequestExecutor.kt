package data.remote

import app.mapper.FileToUpload
import app.rules.UploadRequest
import app.upload.FileUploader
import app.upload.UploadDataSource

/**
 * The cast throws ClassCastException unless dataSource also implements FileUploader.
 */
class RemoteRequestExecutor(
    private val dataSource: UploadDataSource
) : RequestExecutor {
    override suspend fun execute(file: FileToUpload, request: UploadRequest) =
        (dataSource as FileUploader).upload(file, request.path, request.headers)
}
