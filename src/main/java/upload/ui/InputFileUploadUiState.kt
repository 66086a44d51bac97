/*
 * UI state for a file-upload input: labels, enabled flag, uploaded files and add-file action.
 */
package upload.ui

data class InputFileUploadUiState(
    val title: String,
    val helper: String?,
    val seeMoreFileTitle: String? = null,
    val seeLessFileTitle: String? = null,
    val isEnabled: Boolean,
    val uploadedFiles: List<UploadedFileUiState>,
    val addAFileCallback: () -> Unit,
)
