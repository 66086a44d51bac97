/*
 * Decides for retryWhen whether the home card flow restarts after an error.
 */
package app.home2

import com.jalnerio.domain.home.module.NoCardRetrievedException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RetryNoCardRetrievedContinuation {

    // Retries up to 3 times, 10 seconds apart, while no card is available; otherwise emits null
    suspend operator fun invoke(data: FlowCollector<Any?>, error: Throwable, attemptCount: Long): Boolean {
        when {
            // attemptCount starts at 0, so attempts 0, 1 and 2 retry. On a fourth
            // NoCardRetrievedException, null is emitted and false lets the error reach the flow's
            // catch.
            error is NoCardRetrievedException && attemptCount < 3 -> {
                val delayDuration = 10.toDuration(DurationUnit.SECONDS)
                delay(delayDuration)
                return true
            }
            else -> data.emit(null)
        }
        return false
    }
}
