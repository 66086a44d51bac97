package app.download

import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.browser2.UriResultCallback
import app.download2.DownloadFailure
import app.download2.DownloadSuccess
import app.download2.Downloader
import app.mvi.ChannelKey
import app.mvi.PermissionChecker
import app.mvi.PermissionRequest
import app.mvi.SinglePermission
import app.recycling.CategoryRepository
import app.resources10.StringResourceIds
import event.SingleUseEvent
import kotlin.jvm.internal.q_2
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import session.CookieRefresher

/**
 * Download flow that asks for the ChannelKey permission only where it is needed. Downloading and
 * opening files are delegated to the injected implementations.
 * It is the download delegate (SessionApi) that the recycling module registers as its lost
 * DownloadFileDelegate: the permission requests are its x1(), the status dialogs its host store.
 */
class FileDownloadViewModel(
    private val res: Resources,
    private val permissionsChecker: PermissionChecker,
    private val refreshCookies: CookieRefresher,
    downloader: Downloader,
    openFile: UriResultCallback
) : CategoryRepository, UriResultCallback by openFile,
    Downloader by downloader {
    val permissionRequest = MutableLiveData<SingleUseEvent<PermissionRequest>>()
    // The status texts, posted the way the other dialog hosts post theirs (q_2.M).
    val statusMessage = MutableLiveData<Any?>()

    override fun x1(): LiveData<*> = permissionRequest

    override fun getHostStore(): LiveData<*> = statusMessage

    override fun showDialog(source: MutableLiveData<Any?>, message: CharSequence, cancelable: Boolean) =
        q_2.M(source, message, cancelable)

    /**
     * Shows a downloading dialog, then either an error or a completion dialog. On success the file
     * is opened first if requested.
     */
    suspend fun runDownload(
        url: String,
        fileName: String?,
        shouldOpenFile: Boolean,
        shouldRefreshCookies: Boolean
    ) {
        showDialog(
            statusMessage,
            res.getString(StringResourceIds.common_downloading),
            false
        )
        // Cookies are refreshed before the download so that the request carries them.
        if (shouldRefreshCookies) {
            refreshCookies.refreshCookies(url)
        }
        when (val result = download(url, fileName)) {
            DownloadFailure ->
                showDialog(
                    statusMessage,
                    res.getString(StringResourceIds.common_download_error),
                    false
                )
            is DownloadSuccess -> {
                if (shouldOpenFile) {
                    onUriResult(result.file, result.mimeType)
                }
                showDialog(
                    statusMessage,
                    res.getString(StringResourceIds.common_download_completed),
                    false
                )
            }
        }
    }

    suspend fun awaitPermissionThenRun(callback: suspend () -> Unit) {
        // Suspends until the permission callback fires. If that callback is never invoked, this
        // coroutine never resumes.
        val isGranted = suspendCoroutine<Boolean> { continuation ->
            permissionRequest.setValue(
                SingleUseEvent(
                    PermissionRequest(
                        SinglePermission(ChannelKey.INSTANCE),
                        { granted -> continuation.resume(granted) }
                    )
                )
            )
        }
        when {
            // A denied permission ends the flow silently, with no dialog and no download.
            !isGranted -> {}
            else -> callback()
        }
    }

    // SessionApi's downloadFile. Guess: an encrypted file is a secured one, whose request needs
    // the session cookies refreshed; a null url downloads nothing.
    override suspend fun downloadFile(
        url: String?,
        fileName: String?,
        fileEncrypted: Boolean,
        openAfterDownload: Boolean
    ): Any? {
        if (url == null) return null
        val shouldOpenFile = openAfterDownload
        val shouldRefreshCookies = fileEncrypted
        // Below Android 10 the permission has to be granted before downloading
        return when {
            // On Android 10 and above, the download runs even when the permission is not granted.
            permissionsChecker.isGranted(ChannelKey.INSTANCE) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                runDownload(url, fileName, shouldOpenFile, shouldRefreshCookies)
            else ->
                awaitPermissionThenRun {
                    runDownload(url, fileName, shouldOpenFile, shouldRefreshCookies)
                }
        }
    }
}
