/*
 * Declares one suspending call that uploads a list of picked files with an optional size limit,
 * reporting through a listener and returning the results.
 */
package app.upload.file2

import files.PickedFile
import network.AttachedFileUploadListener
import network.AttachedRemoteFileUpload

/**
 * Uploads picked files (FileUploader; ReviewUploadViewModel calls it).
 */
interface WishlistStore {
    suspend fun uploadFiles(
        files: List<PickedFile>,
        maxSize: Int?,
        upload: AttachedRemoteFileUpload,
        onResult: AttachedFileUploadListener
    ): List<UploadResult>
}
