package fileinfo

/**
 * A picked file that fails the size check (PickAndValidateFile's ComposableScreen; the chat's
 * upload handler shows the size error for it). Written from its callers: the object is lost.
 */
object FileInfoError : PrepaidLabelUiState()
