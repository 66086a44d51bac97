/*
 * Handles a change to one third party's consent. The change is logged at once, then a coroutine on
 * the main dispatcher notifies the handlers and stores the new status.
 */
package app.gdpr.consent2

import app.gdpr.consent.GdprConsentStore
import app.gdpr.logging.GdprLogger
import consent.ConsentStatus
import consent.ConsentStatus.OPT_IN
import consent.Vendor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ThirdPartyStatusHandler(
    private val gdprRepository: GdprConsentStore,
    private val setupThirdPartyUseCase: ModelMarker,
) : ReducerMarker {

    private val scope = CoroutineScope(Dispatchers.Main)

    fun onThirdPartyStatusChanged(thirdParty: Vendor, status: ConsentStatus) {
        GdprLogger.logConsentSet(
            thirdParty = thirdParty,
            enabled = OPT_IN == status,
        )
        // The call returns before this block runs, so callers cannot wait for the store to be
        // updated. If notifyHandlers fails, the status is not stored.
        scope.launch {
            setupThirdPartyUseCase.notifyHandlers(thirdParty, status)
            gdprRepository.setConsentStatus(thirdParty, status)
        }
    }
}
