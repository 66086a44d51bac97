package ui.inputmessage

import app.util3.RevolveButtonViewState
import file.FileListUiState

data class InputMessageUiState(
    val message: String,
    val attachmentFileListUiState: FileListUiState,
    val attachmentButtonEnabled: Boolean,
    val onTapAttachment: () -> Unit,
    val sendButtonUiState: RevolveButtonViewState
) {
    // The attachment callback is left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is keeps equality symmetric with any
        // subclass.
        if (javaClass != other?.javaClass) return false
        other as InputMessageUiState
        if (message != other.message) return false
        if (attachmentFileListUiState != other.attachmentFileListUiState) return false
        if (attachmentButtonEnabled != other.attachmentButtonEnabled) return false
        if (sendButtonUiState != other.sendButtonUiState) return false
        return true
    }

    /**
     * Hashes exactly the fields equals compares, keeping equal states at equal hashes.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + attachmentFileListUiState.hashCode()
        result = 31 * result + attachmentButtonEnabled.hashCode()
        result = 31 * result + sendButtonUiState.hashCode()
        return result
    }
}

/**
 * This input without the attached file of [uri]; adding is allowed again below five files, counted
 * before the removal as the first commit does (both chats' attachment deletes).
 */
fun InputMessageUiState.withoutFile(uri: android.net.Uri): InputMessageUiState {
    val files = attachmentFileListUiState.fileList
    return copy(
        attachmentFileListUiState = attachmentFileListUiState.copy(fileList = files.filterNot { it.fileUri == uri }),
        attachmentButtonEnabled = files.size - 1 < 5,
    )
}
