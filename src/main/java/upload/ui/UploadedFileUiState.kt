/*
 * UI state for one uploaded file. uuid gets a new random value at each construction, and copy
 * keeps it.
 */
package upload.ui

import android.net.Uri
import java.util.UUID

data class UploadedFileUiState(
    val fileName: String,
    val fileUri: Uri,
    val previewFileCallback: (() -> Unit)?,
    val deleteFileCallback: (Any?) -> Unit,
    val uuid: String = UUID.randomUUID().toString(),
)
