/*
 * A one-shot listener carries the outcome: onAnimationCancel clears a flag before the platform's
 * onAnimationEnd, which removes the listener and then resumes or cancels the continuation
 * depending on that flag.
 */
package animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the animator ends (or is cancelled); cancelling the coroutine cancels the
 * animator.
 */
suspend fun Animator.awaitEnd() = suspendCancellableCoroutine<Unit> { continuation ->
    continuation.invokeOnCancellation { cancel() }
    addListener(object : AnimatorListenerAdapter() {
        private var endedSuccessfully = true

        override fun onAnimationCancel(animation: Animator) {
            endedSuccessfully = false
        }

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            // Skipped once the coroutine is already finished, so the end that its own cancellation
            // triggers does not touch the continuation again.
            if (continuation.isActive) {
                if (endedSuccessfully) {
                    continuation.resume(Unit)
                } else {
                    continuation.cancel()
                }
            }
        }
    })
}
