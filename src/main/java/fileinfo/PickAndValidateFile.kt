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
) : ShippingUiState,
    ActionLoader by pickFile {

    companion object {
        private val allowedTypes = listOf(
            ImageMimeType.PNG,
            ImageMimeType.JPEG
        )
    }

    /**
     * Returns null when nothing is picked, ComposableScreen when size validation fails, otherwise
     * Success.
     */
    override suspend fun pickValidFile(): PrepaidLabelUiState? {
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
        val files = fetchItems(actions, false)

        return files?.let { files ->
            val fileUri = files.first().uri

            // Size is checked before resolving info, so rejected files skip the name lookup.
            if (!checkFileSize.checkSize(fileUri))
                return ComposableScreen

            val fileInfo = getInfoUri.resolveInfo(fileUri)

            return Success(fileInfo)
        }
    }
}
