/*
 * Handles the result of the repository's fetchDefaults call. On Success it appends the new file,
 * with a delete action, to the message form's attachment carousel and recomputes whether more
 * files may be added. On FileInfoError it shows the file size error string. A null result, or any
 * other result type, changes nothing.
 */
package app.home.actions

import app.favorites2.buildFileItems
import app.resources10.R
import app.screen.base.ImageUrlMapper
import file.CarouselOrientation
import file.DeleteFileAction
import file.FileListUiState
import file.FileUiState
import fileinfo.FileInfoError
import fileinfo.Success

internal class UploadResultHandler(
    private val viewModel: SalesChatViewModel
) {
    suspend fun handle() {
        val uploadedFile = viewModel.useCases.fetchDefaults() ?: return
        when (uploadedFile) {
            is Success -> {
                val fileInfo = uploadedFile.data
                // A missing form state or a missing attachment list both count as an empty list
                // here.
                val fileUiStates = viewModel.formLiveData.value
                    ?.attachmentFileListUiState?.fileList
                    .orEmpty()

                // If the form state is null, run yields null, so the new file is dropped and the
                // form stays null.
                viewModel.formLiveData.value = viewModel.formLiveData.value?.run {
                    // Adding stays possible while the list, new file included, holds fewer than 5 entries
                    val canAddFile = fileUiStates.size + 1 < 5

                    copy(
                        attachmentButtonEnabled = canAddFile,
                        attachmentFileListUiState = FileListUiState(
                            orientation = CarouselOrientation.HORIZONTAL,
                            shouldScrollToEnd = true,
                            shouldSnapWithPages = false,
                            fileList = buildFileItems(
                                viewModel,
                                fileUiStates
                                    .toMutableList()
                                    .apply {
                                        // The new file goes last, which matches shouldScrollToEnd,
                                        // and its delete action is bound to this file's URI.
                                        add(
                                            FileUiState(
                                                fileUri = fileInfo.uri,
                                                fileName = fileInfo.fileName,
                                                fileType = fileInfo.mimeType,
                                                isTiny = fileInfo.mimeType.isImage(),
                                                action = DeleteFileAction(
                                                    ImageUrlMapper(viewModel, 17, fileInfo.uri)
                                                )
                                            )
                                        )
                                    }
                            )
                        ),
                    )
                }
            }
            is FileInfoError -> {
                // Only the error is shown; the form state and its attachment list are left as they
                // were.
                viewModel.openUrl(
                    viewModel.res.getString(
                        R.string.form_upload_file_size_error
                    ),
                    ""
                )
            }
        }
    }
}
