/*
 * Suspends until the deferred completes, rethrowing its failure; CheckoutStateLauncher bounds this
 * wait with a timeout.
 */
package app.checkout5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class PollingDelayJob(private val deferred: Deferred<Unit>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deferred.await()
    }
}
