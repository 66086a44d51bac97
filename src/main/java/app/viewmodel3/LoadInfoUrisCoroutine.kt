/*
 * Lets the user capture or pick files, resolves each picked uri to file info and appends the files
 * as attachments to the input message state. The state update is a compare-and-set loop on
 * inputMessage.state. Each pass rereads the current value, builds a copy with the extended file
 * list and retries if another writer changed the state in between. When the picker returns null,
 * nothing is changed.
 */
package app.viewmodel3

import app.dispatch5.DispatchingCallable
import file.CarouselOrientation
import file.DeleteFileAction
import file.FileListUiState
import file.FileUiState
import ui.inputmessage.InputMessageUiState

suspend fun ChatViewModel.loadInfoUris() {
    // The picker (ActionLoader's fetchItems) is Java: its suspend answer, the picked files, comes
    // back untyped.
    @Suppress("UNCHECKED_CAST")
    val result = mediaPicker.fetchItems(
        arrayOf(
            app.media.CaptureAction(listOf(app.media.AnyMimeTypeFilter.instance)),
            app.media.PickAction(listOf(app.media.AllFilesMimeSelection.instance))

        ), true
    ) as List<files.PickedFile>?


    val infoUris = result?.map {
        (infoUriResolver as fileinfo.GetInfoUri).resolveInfo(it.uri)
    }

    if (infoUris != null) {
        var success = false
        do {
            val expectedValue = inputMessage.state.value
            val uiState = (expectedValue as? InputMessageUiState)
            val newValue = uiState?.let {
                val newFileList = it.attachmentFileListUiState.fileList

                // Counts every picked file: the button stays enabled only while the total stays
                // below five.
                val newAttachmentEnable = newFileList.size + infoUris.size < 5
                val toMutableList = newFileList.toMutableList().also {
                    it.addAll(infoUris.map {
                        // Each new entry gets a DeleteFileAction wrapping a DispatchingCallable on
                        // inputMessage with code 20 and that file's uri.
                        FileUiState(
                            it.uri,
                            it.fileName,
                            it.mimeType,
                            it.mimeType.isImage(),
                            DeleteFileAction(
                                DispatchingCallable(
                                    inputMessage,
                                    20,
                                    it.uri
                                ) as () -> Unit

                            )
                        )
                    })
                }

                it.copy(
                    attachmentFileListUiState = FileListUiState(
                        CarouselOrientation.HORIZONTAL,
                        true,
                        true,
                        toMutableList
                    ),
                    attachmentButtonEnabled = newAttachmentEnable
                )
            }

            // compareAndSet compares against the value read at the top of this pass. If another
            // update landed first, it returns false and the loop rebuilds from the fresh state, so
            // no concurrent change to the attachment list is overwritten.
            success = inputMessage.state.compareAndSet(expectedValue, newValue)

        } while (!success)
    }
}
