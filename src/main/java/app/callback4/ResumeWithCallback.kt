package app.callback4

import kotlinx.coroutines.CancellableContinuation

import android.location.Location

/**
 * Callback that holds a coroutine continuation and resumes it with the value it receives.
 */
class ResumeWithCallback(
    @JvmField val continuation: CancellableContinuation<Any?>,
    @JvmField val mode: Int
) : (Any?) -> Unit {

    /**
     * Mode 0 casts to Location first, so a non-Location value throws ClassCastException instead of
     * resuming.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val location = value as Location
                continuation.resumeWith(Result.success(location))
            }
            else -> continuation.resumeWith(Result.success(value))
        }
    }
}
