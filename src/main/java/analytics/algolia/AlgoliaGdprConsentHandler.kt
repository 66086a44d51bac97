package analytics.algolia

import app.consent2.ConsentManager
import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import app.logging.util.BaseLogger
import consent.ConsentStatus
import consent.Vendor
import search.config.AlgoliaLogTag

/**
 * Consent handling for the Algolia analytics vendor. It only logs the status at debug level before
 * deferring to the base handling.
 */
class AlgoliaGdprConsentHandler(
    gdprRepository: GdprConsentStore,
    shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase,
) : ConsentManager(gdprRepository, shouldSkipGDPRConsentUseCase) {
    override val type = Vendor.ALGOLIA_ANALYTICS

    override suspend fun handleConsentStatus(status: ConsentStatus) {
        BaseLogger.debug(AlgoliaLogTag.ANALYTICS, "GDPR status is $status")
        super.handleConsentStatus(status)
    }
}
