/*
 * Pairs every third party in the store with its stored consent status and returns the full list.
 * When the skip check passes with no country override, each pending entry is also logged.
 */
package app.gdpr.consent2

import app.gdpr.ThirdPartyConsent
import app.gdpr.consent.GdprConsentStore
import app.gdpr.logging.GdprLogger

internal class GdprPendingThirdPartiesUseCase(
    private val gdprRepository: GdprConsentStore,
    private val shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase,
) : PendingThirdPartiesCollector {

    override suspend fun collectPending(): List<ThirdPartyConsent> =
        gdprRepository.getThirdParties()
            .map {
                ThirdPartyConsent(it, gdprRepository.getConsentStatus(it))
            }
            .apply {
                // The apply block only logs, so the returned list still holds every third party,
                // not just the pending ones.
                if (shouldSkipGDPRConsentUseCase.shouldSkip(null)) {
                    filter { it.isConsentPending() }.forEach { pendingThirdParty ->
                        GdprLogger.info("GDPR third party pending consent") { pendingThirdParty.toString() }
                    }
                }
            }
}
