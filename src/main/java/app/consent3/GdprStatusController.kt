package app.consent3

import app.gdpr.consent2.ReducerMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Guess: the use case type is app.gdpr.consent2.ReducerMarker, the type OptInApplier reads this
 * controller's use case as.
 */
internal class GdprStatusController(
    @JvmField val setGdprStatus: ReducerMarker,
) : GdprStatusUpdater {

    /**
     * SupervisorJob stops one failing child from cancelling the others. Work runs on the main
     * thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
}
