/*
 * Posts a file with extra form fields as a multipart request to a given URL. buildFileParts turns
 * each form entry into a text part and appends the file part. upload assembles these parts into a
 * form body, runs the call as a blocking call on the IO dispatcher, and wraps the outcome in a
 * Result. A non-success HTTP status becomes an HttpException failure, and IOExceptions are logged
 * and returned as failures instead of thrown.
 */
package app.upload

import app.concurrency.KoinAccess
import app.favorites2.UiComposables
import app.mapper.FileToUpload
import app.upload.file.FileUploadErrorLogger
import com.jalnerio.data.apis.file.upload.FileUploadService
import com.jalnerio.data.models.common.error.network.HttpException
import java.io.IOException
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

internal class FileUploader(
    private val service: FileUploadService,
    private val uploadClient: OkHttpClient,
    private val dispatchersProvider: KoinAccess
): UploadDataSource {

    private suspend fun buildFileParts(
        file: FileToUpload,
        formData: Map<String, String>
    ): List<MultipartBody.Part> {
        return formData
            .map { pair: Map.Entry<String, String> -> MultipartBody.Part.createFormData(pair.key, pair.value) }
            .toMutableList()
            .apply {
                // The file part goes after all the form fields, under the field name "file".
                add(UiComposables.loadImageDescriptor(file, "file"))
            }
    }

    suspend fun upload(
        file: FileToUpload,
        endPoint:String,
        formData: Map<String, String>
    ): Result<ResponseBody?> {
        return try {
            val fileParts = buildFileParts(file, formData)
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .apply { fileParts.forEach { item -> addPart(item) } }.build()
            val request = Request.Builder().apply {
                    url(endPoint)
                    post(body)
                }.build()
            val response = withContext(kotlinx.coroutines.Dispatchers.IO) {
                uploadClient.newCall(request).execute()
            }
            // On success the body stays open and the caller owns it. On failure the response is
            // closed here before the error is returned.
            if (response.isSuccessful) {
                Result.success(response.body)
            } else {
                response.close()
                Result.failure(HttpException(response.message, response.code))
            }
        } catch (exception: IOException) {
            FileUploadErrorLogger.UPLOAD_LOGGER.error("IOException for file upload", exception)
            Result.failure(exception)
        }
    }
}
