/*
 * Connects Algolia analytics to the shared ConsentManager flow by naming the Algolia analytics
 * vendor. Each consent status is logged before the base class handles it.
 */
package analytics.algolia

import app.consent2.ConsentManager
import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import app.analytics.algolia.log.AlgoliaLogger
import consent.ConsentStatus
import consent.Vendor

class AlgoliaGdprConsentHandler(
    gdprRepository: GdprConsentStore,
    shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase,
) : ConsentManager(gdprRepository, shouldSkipGDPRConsentUseCase) {
    override fun createConsentParams() = Vendor.ALGOLIA_ANALYTICS

    override suspend fun handleConsentStatus(status: ConsentStatus) {
        // Logging happens before delegation, so the status is recorded even if the base handling
        // throws.
        AlgoliaLogger.debug("GDPR status is $status")
        super.handleConsentStatus(status)
    }
}
