/*
 * Holds a file's URI along with its filename, size and MIME type.
 */
package app.mapper

import android.net.Uri

data class FileToUpload(
    val uri: Uri,
    val filename: String,
    val fileSize: Int,
    val mimetype: String
)
