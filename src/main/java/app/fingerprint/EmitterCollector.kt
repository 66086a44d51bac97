/*
 * Drains the registered fingerprint emitter: each request is logged, passed through rateLimit,
 * then given to the action the hub holds under that key at that moment, because the map is read
 * again for each event.
 */
package app.fingerprint

import app.coroutines.flow.rateLimit
import app.logging.logWithTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.onEach

/**
 * Returns at once when no emitter is registered; otherwise suspends while the shared flow is
 * collected, until cancellation or an exception.
 */
public suspend fun CoroutineScope.collectEmitters(owner: EmitterHub) {
    try {
        owner.emitters[EMITTER_FINGERPRINT]?.actionEmitter
            ?.onEach { action ->
                logWithTag("RateLimiter", "Action triggered: $action")
            }
            ?.rateLimit()
            ?.collect { action -> owner.emitters[EMITTER_FINGERPRINT]?.action?.invoke(action) }
    } catch (
        exception: Exception,
    ) {
        // Rethrows if the scope was cancelled instead of logging the cancellation.
        ensureActive()

        logWithTag("RateLimiter", "Error while collecting an emitter event : ${exception.message}")
    }
}
