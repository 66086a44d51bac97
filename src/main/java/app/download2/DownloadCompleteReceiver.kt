package app.download2

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Waits for the download-complete broadcast of one download and resumes the suspended download
 * with its id.
 *
 * Guess: broadcasts for other downloads are ignored, and the receiver unregisters itself once its
 * own download completes (the caller unregisters it only on cancellation).
 */
internal class DownloadCompleteReceiver(
    private val downloadId: Long,
    private val continuation: CancellableContinuation<Long>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (completedId != downloadId) {
            return
        }
        context.unregisterReceiver(this)
        if (continuation.isActive) {
            continuation.resume(completedId)
        }
    }
}
