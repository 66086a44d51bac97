/*
 * Successful download result holding the content URI and an optional MIME type.
 */
package app.download2

import android.net.Uri

data class DownloadSuccess(val file: Uri, val mimeType: String?) : DownloadResult() {
    override fun toString(): String = "Success(file=$file, mimeType=$mimeType)"
}
