/*
 * Checks a content URI's byte size against a limit chosen by its MIME type, which comes from the
 * injected InfoUriUseCase, while the size comes from the content resolver.
 */
package fileinfo

import android.content.Context
import android.net.Uri
import content.getFileSize

class CheckFileSize(
    private val context: Context,
    private val getInfoUri: InfoUriUseCase
) : BaseViewModel {
    override suspend fun checkSize(uri: Uri): Boolean {
        val fileInfo = getInfoUri.resolveInfo(uri)
        val fileSize = context.contentResolver.getFileSize(uri)
        // PDFs must be 1000..4000000 bytes, any other file at least 100000 bytes
        val fileSizeValid = if (fileInfo.mimeType.type == "application/pdf") {
            // Inclusive range: 4000000 bytes passes, 4000001 fails.
            fileSize in 1000..4000000
        } else {
            fileSize >= 100000
        }
        return fileSizeValid
    }
}
