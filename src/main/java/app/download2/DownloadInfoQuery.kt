/*
 * Resolves a finished DownloadManager download into a content URI and a MIME type.
 * DownloadInfoQuery asks the manager for both values. The private extension first tries the
 * manager's own URI lookup. If that call throws, it reads the download's local file from the query
 * row and turns it into a content URI with getUriForFile. A failure in this fallback is logged and
 * gives a null URI.
 */
package app.download2

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import content.getUriForFile
import app.logging.util.BaseLogger
import app.logging.util.LogLevel

internal class DownloadInfoQuery(val owner: FileDownloader, val downloadId: Long) {
    suspend operator fun invoke(): Pair<Uri?, String?> {
        // The manager and context come from the owning FileDownloader, so this query needs no
        // context of its own.
        val manager = owner.context.getSystemService(DownloadManager::class.java) as DownloadManager
        val id = this.downloadId
        val context = owner.context
        return (manager.getUriForDownloadedFile(context, id) to manager.getMimeTypeForDownloadedFile(id))
    }
}

/**
 * The inner call with only the id resolves to DownloadManager's own member, not back to this
 * two-argument extension.
 */
private fun DownloadManager.getUriForDownloadedFile(context: Context, downloadId: Long): Uri? =
    runCatching { getUriForDownloadedFile(downloadId) }.getOrElse {
        // Fall back to the local file of the download, exposed through a content URI.
        runCatching {
            query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
                if (cursor.moveToFirst()) {
                    // toFile only accepts a file-scheme URI, so any other scheme throws here and
                    // lands in the logging branch below.
                    val localUri: String = cursor.getString(cursor.getColumnIndexOrThrow("local_uri"))
                    context.getUriForFile(Uri.parse(localUri).toFile())
                } else {
                    // An empty cursor means the id is unknown, which gives null without logging.
                    null
                }
            }
        }.getOrElse { error ->
            BaseLogger.log(LogLevel.ERROR, error)
            null
        }
    }
