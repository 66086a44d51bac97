/*
 * Holds a picked URI with its file name and MIME type.
 */
package fileinfo

import android.net.Uri
import media.MimeType

data class InfoUri(
    val uri: Uri,
    val fileName: String,
    val mimeType: MimeType
)
