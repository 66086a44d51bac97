package remote

import app.mapper.FileToUpload
import okhttp3.ResponseBody
import rules.FileUploadResponse

/**
 * Uploads a file to the place a preflight response names (app.upload.file2.FileUploader calls it;
 * data.remote.RemoteRequestExecutor implements it over app.upload.FileUploader).
 */
interface RemoteRepository {
    suspend fun execute(command: FileToUpload, uploadResponse: FileUploadResponse): Result<ResponseBody?>
}
