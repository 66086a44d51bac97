/*
 * Downloads a URL through the system DownloadManager and suspends until the download completes.
 * download builds the request, enqueues it and waits on a receiver for the completion broadcast.
 * awaitDownloadUri then resolves the finished download on the IO dispatcher into DownloadSuccess
 * or DownloadFailure.
 */
package app.download2

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import app.compat.registerReceiverCompat
import app.cookies.CookieManagerProvider
import app.logging.util.BaseLogger
import app.logging.util.LogLevel
import app.context.ContextProvider
import app.util3.addCookieHeader
import app.util3.enqueueDownload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.IOException

class FileDownloader(override val context: Context, val cookieManager: CookieManagerProvider) : ContextProvider, Downloader {
    /**
     * A null URI is logged as an IOException and gives DownloadFailure. A null MIME type on its
     * own still counts as a success.
     */
    suspend fun awaitDownloadUri(downloadId: Long): DownloadResult {
        val (file, mimeType) = withContext(Dispatchers.IO) { DownloadInfoQuery(owner = this@FileDownloader, downloadId = downloadId).invoke() }
        val ls = file
        return if (ls != null) DownloadSuccess(file = ls, mimeType = mimeType) else {
            BaseLogger.log(LogLevel.ERROR, IOException("Error while downloading file $downloadId"))
            DownloadFailure
        }
    }

    override suspend fun download(url: String, mimeType: String?): DownloadResult {
        val blobPrefix = "blob:"
        // Blob URLs are downloaded through the URL they wrap.
        val string = if (url.startsWith(blobPrefix)) {
            // The URL already starts with the prefix, so replaceFirst removes only that leading
            // prefix and leaves the wrapped URL unchanged.
            url.replaceFirst(blobPrefix, "")
        } else url
        val parsed: Uri = Uri.parse(string)
        val request = DownloadManager.Request(parsed)
        mimeType?.let { request.setMimeType(it) }
        // Cookies are looked up for the unwrapped URL, the same one the request downloads from.
        request.addCookieHeader(cookieManager, string)
        request.setNotificationVisibility(1)
        // The saved file takes the URL's last path segment as its name inside the public Downloads
        // directory.
        request.setDestinationInExternalPublicDir(downloadsDirectory, parsed.lastPathSegment)
        val manager = context.getSystemService(DownloadManager::class.java) as DownloadManager
        // If enqueueDownload returns null, the method fails at once, without registering a
        // receiver or waiting.
        val downloadID: Long = enqueueDownload(manager, request) ?: return DownloadFailure
        // Suspends until the download-complete broadcast for this download arrives.
        val completedId: Long = suspendCancellableCoroutine { continuation ->
            val receiver = DownloadCompleteReceiver(downloadID, continuation)
            // The receiver is registered inside the suspend block, which ties it to this
            // continuation and the enqueued id before the coroutine waits.
            context.registerReceiverCompat(receiver, downloadCompleteFilter, "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS")
            // Cancelling the waiting coroutine unregisters the receiver, so no registration is
            // left behind for an abandoned wait.
            continuation.invokeOnCancellation { context.unregisterReceiver(receiver) }
        }
        // The id that resumed the continuation is the one resolved, not the enqueued id.
        return awaitDownloadUri(completedId)
    }

    companion object {
        val downloadsDirectory: String = Environment.DIRECTORY_DOWNLOADS

        val downloadCompleteFilter: IntentFilter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
    }
}
