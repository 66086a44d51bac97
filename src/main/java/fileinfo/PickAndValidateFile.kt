package fileinfo

import app.media.CaptureAction
import app.media.ImageMimeType
import app.media.PdfMimeSelection
import app.media.PhotoFormatList
import app.media.PhotoFormats
import app.media.PickAction
import app.repository4.ActionLoader

class PickAndValidateFile(
    private val checkFileSize: BaseViewModel,
    private val getInfoUri: InfoUriUseCase,
    private val pickFile: ActionLoader
) : LifecycleHelper,
    ActionLoader by pickFile {

    /**
     * The picker's requests (the ActionLoader's store, which an upload screen's
     * fileupload.setupFragment opens the picker for): the lost ShippingUiState's state stands in
     * LifecycleHelper's fileState.
     */
    @Suppress("UNCHECKED_CAST")
    override val fileState: androidx.lifecycle.LiveData<Any>
        get() = pickFile.store as androidx.lifecycle.LiveData<Any>

    companion object {
        private val allowedTypes = listOf(
            ImageMimeType.PNG,
            ImageMimeType.JPEG
        )
    }

    /**
     * Returns null when nothing is picked, FileInfoError when size validation fails, otherwise
     * Success.
     */
    // LifecycleHelper's pickFile (the first commit's pickValidFile of the lost ShippingUiState).
    override suspend fun pickFile(): PrepaidLabelUiState? {
        // Camera capture is limited to PNG and JPEG.
        val captures = listOf(PhotoFormats(PickAndValidateFile.allowedTypes))
        val captureAction = CaptureAction(captures)

        // Picking from storage also allows PDF, which is why the size check branches on PDF.
        val picks = listOf(
            PhotoFormatList(PickAndValidateFile.allowedTypes),
            PdfMimeSelection.instance
        )
        val pickAction = PickAction(picks)

        val actions = arrayOf(captureAction, pickAction)

        // Only the first returned file is used.
        // ActionLoader is Java, so its suspend result comes back untyped: the picked files.
        @Suppress("UNCHECKED_CAST")
        val files = fetchItems(actions, false) as List<files.PickedFile>?

        return files?.let { files ->
            val fileUri = files.first().uri

            // Size is checked before resolving info, so rejected files skip the name lookup.
            if (!checkFileSize.checkSize(fileUri))
                return FileInfoError

            val fileInfo = getInfoUri.resolveInfo(fileUri)

            return Success(fileInfo)
        }
    }
}
