/*
 * Waits out a toast's duration, then resumes its continuation with Dismissed so that the suspended
 * showToast call returns.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.resume

class ToastDismissJob(
    private val toast: ComposeToastData?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val toast = toast ?: return
        // -2 keeps the toast until dismissed, -1 and 0 are the short and long presets
        delay(
            when (toast.visuals.duration) {
                -2 -> Long.MAX_VALUE
                -1 -> 1500L
                // Any other value is a delay in milliseconds, so 4000 waits 4 s.
                0 -> 2750L
                else -> toast.visuals.duration.toLong()
            }
        )
        val continuation = toast.continuation
        // Skips toasts that were already resumed or cancelled during the wait.
        if (continuation.isActive) {
            continuation.resume(ToastResult.Dismissed)
        }
    }
}
