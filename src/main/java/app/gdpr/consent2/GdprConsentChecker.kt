/*
 * Decides whether the GDPR consent modal is shown for a country. It combines pending third-party
 * consents, a per-country skip rule and a stored consent date. The pending check always runs
 * first, and it can override a skip.
 */
package app.gdpr.consent2

import app.gdpr.consent.GdprConsentStore
import app.gdpr.logging.GdprLogger
import config2.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.warn
import java.util.Date

class GdprConsentChecker(
    private val getAllGdprThirdPartyConsentUseCase: PendingThirdPartiesCollector,
    private val gdprRepository: GdprConsentStore,
    private val shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase
) : ViewMarker {

    /**
     * Returns true as soon as any collected consent reports pending, and an empty collection gives
     * false.
     */
    override suspend fun hasUnconfirmedConsent(): Boolean =
        getAllGdprThirdPartyConsentUseCase.collectPending().any { consent -> consent.isConsentPending() }

    override suspend fun shouldShowGdprModal(
        country: Country
    ): Boolean {
        // This is computed before the skip check so that the fallback below can still use it when
        // the country is skipped.
        val hasUnconfirmedConsent = hasUnconfirmedConsent()
        val consentDateDisplayed = when {
            shouldSkipGDPRConsentUseCase.shouldSkip(country) -> false
            !hasUnconfirmedConsent -> {
                // Reached only when nothing is pending. The date is read on the IO dispatcher, and
                // a stored date earlier than now gives true while a missing date gives false.
                val consentDate = withContext(Dispatchers.IO) {
                    gdprRepository.dataSource.fetchConsentDate()
                }
                consentDate != null && consentDate.before(Date())
            }

            else -> true
        }

        // Example: when the skip rule is true and one consent is pending, the result above is
        // false, so this logs a warning and returns true.
        if (!consentDateDisplayed && hasUnconfirmedConsent) {
            GdprLogger.warn("GDPR consent skipped but its status is pending, showing modal as fallback")
            return true
        }

        return consentDateDisplayed
    }
}
