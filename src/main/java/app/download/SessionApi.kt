package app.download

import app.dialog.DialogHost
import app.mvi.ViewModelOwner

interface SessionApi : ViewModelOwner, DialogHost {
    /**
     * Downloads the file at [url] (under [fileName] when given) and opens it afterwards when
     * [openAfterDownload] is set.
     */
    suspend fun downloadFile(
        url: String?,
        fileName: String? = null,
        fileEncrypted: Boolean = true,
        openAfterDownload: Boolean = false,
    ): Any?
}
