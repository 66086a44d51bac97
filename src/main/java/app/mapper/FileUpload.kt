/*
 * Holds a file URI with a name that may be null.
 */
package app.mapper

import android.net.Uri

data class FileUpload(
    val uri: Uri,
    val name: String?
)
