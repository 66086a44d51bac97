/*
 * Shows toasts one at a time: the mutex queues showToast callers, and each call suspends until its
 * toast's continuation is resumed or cancelled.
 */
package app.compose

import app.ui.feedback.BmToastData
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ToastController {
    private val mutex = Mutex()
    private val currentToast = mutableStateOf<ComposeToastData?>(null)

    suspend fun showToast(visuals: BmToastData) = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                currentToast.value = ComposeToastData(visuals, continuation)
            }
        } finally {
            currentToast.value = null
            // Runs while the lock is still held, so the next toast starts at least 400 ms after
            // this one clears.
            delay(400)
        }
    }
}
