package app.quasaro

import app.jalmedex.JalmeDexStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

class RetryOnNpeCoroutine {

    suspend operator fun invoke(
        collector: FlowCollector<JalmeDexStatus?>,
        error: Throwable,
        attempt: Long
    ): Boolean {
        // Retries on NullPointerException, which is thrown when [JalmeDexUseCase.execute]
        // returns null.
        // Bails out after 3 attempts, so at least 15 seconds between first attempt & error
        return if (error is NullPointerException && attempt < 3) {
            // Waits 5 seconds before each retry; with attempts 0, 1 and 2 retried, three waits add
            // up to at least 15 seconds.
            delay(5.seconds)
            true
        } else {
            // On any other error, or once retries run out, null is emitted so collectors still get
            // a value.
            collector.emit(null)
            false
        }
    }
}
