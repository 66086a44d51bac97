package app.consent3

import app.gdpr.consent2.ReducerMarker
import app.gdpr.consent2.ThirdPartyStatusHandler
import consent.ConsentStatus
import consent.Vendor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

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

    // The member's body is its coroutine, OptInApplier (kept off the build: it is written against the
    // compiled coroutine runtime): each vendor in the map's order goes to the status handler, true as
    // OPT_IN and false as OPT_OUT.
    override fun invoke(settings: Map<Vendor, Boolean>) {
        val entries = LinkedHashMap(settings)
        scope.launch {
            for ((vendor, optIn) in entries) {
                (setGdprStatus as ThirdPartyStatusHandler).onThirdPartyStatusChanged(
                    vendor,
                    if (optIn) ConsentStatus.OPT_IN else ConsentStatus.OPT_OUT,
                )
            }
        }
    }
}
