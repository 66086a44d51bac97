/*
 * Holds the display state of one file item and compares items by every field except the optional
 * click handler. action is compared with its own equals. For delete or download actions, that
 * equals ignores the handler, so two items differing only in handlers compare equal.
 */
package file

import android.net.Uri
import action.FileAction
import media.MimeType

data class FileUiState(
    val fileUri: Uri,
    val fileName: String? = null,
    val fileType: MimeType? = null,
    val isTiny: Boolean = false,
    val action: FileAction,
    val onClick: (() -> Unit)? = null
) {
    // onClick is left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FileUiState
        if (fileUri != other.fileUri) return false
        if (fileName != other.fileName) return false
        if (fileType != other.fileType) return false
        if (isTiny != other.isTiny) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = fileUri.hashCode()
        // A null name or type contributes 0. Each step multiplies by 31 before adding, using the
        // same fields that equals checks.
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (fileType?.hashCode() ?: 0)
        result = 31 * result + isTiny.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }
}
