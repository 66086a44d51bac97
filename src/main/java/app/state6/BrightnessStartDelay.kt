/*
 * Waits 1.5 seconds, that is 1500 ms, then runs the owner's brightness sweep in the same
 * coroutine.
 */
package app.state6

import kotlinx.coroutines.delay

class BrightnessStartDelay(private val owner: BrightnessRunningViewModel) {

    suspend fun run() {
        delay((StartDelaySeconds * 1_000).toLong())
        with(owner) {
            start()
        }
    }

    companion object {
        const val StartDelaySeconds = 1.5
    }
}
