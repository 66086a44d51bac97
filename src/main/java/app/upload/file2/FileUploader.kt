/*
 * Uploads a batch of picked files concurrently and returns one result per file. For each file,
 * uploadFiles runs a size pre-check, asks the supplied AttachedRemoteFileUpload for an upload
 * response, then hands that response to uploadFile, which runs the repository command and tells
 * the listener the outcome. Errors at any stage end up as an UploadFailure in the returned list
 * rather than escaping the batch.
 */
package app.upload.file2

import com.jalnerio.data.models.common.error.FunctionalErrors
import com.jalnerio.domain.file.upload.model.FileUploadError
import app.concurrency.KoinAccess
import files.PickedFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import media.MediaFileContext
import media.UriContentReader
import network.AttachedFileUploadListener
import network.AttachedRemoteFileUpload
import remote.RemoteRepository
import rules.FileUploadResponse
import app.upload.file.FileUploadErrorLogger
import app.upload.file.FileUploadInfoFetcher

class FileUploader(
    private val repository: RemoteRepository,
    private val fileUtils: MediaFileContext,
    private val mapper: FileUploadInfoFetcher,
    dispatchersProvider: KoinAccess
) : WishlistStore {

    /**
     * Does nothing when maxSize is null; otherwise reads a value from the file's URI on the IO
     * dispatcher and throws FileTooBigPreCheck when it exceeds maxSize, e.g. 6 against a limit of
     * 5.
     */
    suspend fun checkFileSize(file: PickedFile, maxSize: Int?) {
        if (maxSize == null) return

        val fileSize = withContext(Dispatchers.IO) {
            UriContentReader(fileUtils, file.uri).read()
        }
        if (fileSize > maxSize) {
            throw FileUploadError.FileTooBigPreCheck
        }
    }

    /**
     * Only a FunctionalErrors with a known type gets a specific error, so "/errors/file-size"
     * becomes FileTooBig; an unknown type or any other throwable becomes PreflightError with the
     * message.
     */
    private fun toUploadError(e: Throwable): FileUploadError {
        if (e !is FunctionalErrors) return FileUploadError.PreflightError(e.message)

        return when (e.type) {
            "/errors/filename-extension", "/errors/mimetype" -> FileUploadError.WrongFileFormat
            "/errors/file-size" -> FileUploadError.FileTooBig
            else -> FileUploadError.PreflightError(e.message)
        }
    }

    @JvmName("uploadFile")
    suspend fun uploadFile(
        file: PickedFile,
        response: FileUploadResponse,
        onResult: AttachedFileUploadListener
    ): Result<Any?> {
        val fileToUpload = mapper.fetchUploadInfo(file = file)

        // The listener hears both outcomes under response.label: on failure it gets false and no
        // info before UploadError is thrown, on success true with the upload info.
        return repository.execute(command = fileToUpload, uploadResponse = response).onFailure { error ->
            onResult(response.label, false, null)
            throw FileUploadError.UploadError(error.message)
        }.getOrThrow().let { uploadInfo ->
            onResult(response.label, true, uploadInfo)
        }
    }

    override suspend fun uploadFiles(
        files: List<PickedFile>,
        maxSize: Int?,
        upload: AttachedRemoteFileUpload,
        onResult: AttachedFileUploadListener
    ): List<UploadResult> {
        return withContext(Dispatchers.Default) {
            val results = files
                .map { file ->

                    async {
                        try {

                            checkFileSize(file, maxSize)
                            val uploadResponse = upload.invoke(file).onFailure { error ->
                                FileUploadErrorLogger.UPLOAD_LOGGER.logFetchFailure(error)
                                throw toUploadError(error)
                            }.getOrThrow()
                            uploadFile(
                                file,
                                uploadResponse,
                                onResult
                            )
                            return@async UploadSuccess(file, uploadResponse.id)
                        } catch (e: FileUploadError.FileTooBigPreCheck) {
                            return@async UploadFailure(file, e)
                        } catch (e: FileUploadError) {
                            FileUploadErrorLogger.UPLOAD_LOGGER.error(
                                message = "${"Did fail to upload file because "}${e.message}",
                                throwable = e
                            )
                            return@async UploadFailure(file, e)
                        } catch (e: Exception) {
                            FileUploadErrorLogger.UPLOAD_LOGGER.error(
                                message = "${"Did fail to upload file because "}${e.message}",
                                throwable = e
                            )
                            // Anything that is not already a FileUploadError is wrapped as
                            // Unknown, so every failure carries the same error type.
                            return@async UploadFailure(
                                file,
                                FileUploadError.Unknown(e.message)
                            )
                        }
                    }
                }
                .map { deferred ->
                    deferred.await()
                }
            results
        }
    }
}
