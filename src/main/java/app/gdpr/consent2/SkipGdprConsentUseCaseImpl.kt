/*
 * Opts in every third party whose consent is still pending, without asking the user. It loads each
 * status, logs a global SKIPPED once if any is pending, then passes each pending party through the
 * handlers and stores OPT_IN.
 */
package app.gdpr.consent2

import app.gdpr.ThirdPartyConsent
import app.gdpr.consent.GdprConsentStore
import app.gdpr.logging.GdprLogger
import app.gdpr.logging.ConsentStatus.SKIPPED
import consent.ConsentStatus.OPT_IN

internal class SkipGdprConsentUseCaseImpl(
    private val gdprRepository: GdprConsentStore,
    private val setupThirdPartyUseCase: ModelMarker,
) : RouteMarker {

    suspend fun skipConsent(): Unit =
        gdprRepository.getThirdParties()
            .map { ThirdPartyConsent(it, gdprRepository.getConsentStatus(it)) }
            // In case there are third parties with pending consent status, log that the global consent status is set to skipped
            .also {
                // With an empty list or no pending entries, nothing is logged and the forEach
                // below does nothing.
                if (it.any(ThirdPartyConsent::isConsentPending)) {
                    GdprLogger.logGlobalConsent(SKIPPED)
                }
            }
            .forEach { if (it.isConsentPending()) handleThirdParty(it) }

    suspend fun handleThirdParty(thirdParty: ThirdPartyConsent) {
        GdprLogger.logConsentSet(thirdParty.thirdPartyGdpr, true)

        val optInStatus = OPT_IN
        // Handlers are notified before the status is stored. If notifyHandlers throws, OPT_IN is
        // never saved for this party.
        setupThirdPartyUseCase.notifyHandlers(thirdParty.thirdPartyGdpr, optInStatus)
        gdprRepository.setConsentStatus(thirdParty.thirdPartyGdpr, optInStatus)
    }
}
