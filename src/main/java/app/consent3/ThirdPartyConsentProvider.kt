/*
 * Supplies third-party consents by collecting the pending ones from the use case and sorting them
 * by the ordinal of each entry's thirdPartyGdpr value.
 */
package app.consent3

import app.gdpr.ThirdPartyConsent
import app.gdpr.consent2.GdprPendingThirdPartiesUseCase

internal class ThirdPartyConsentProvider(
    private val getAllGdprThirdPartyConsentUseCase: GdprPendingThirdPartiesUseCase,
) : ThirdPartyConsentRepository {
    /**
     * sortedBy is stable, so entries with equal ordinals keep their collected order.
     */
    override suspend fun getThirdPartyConsents(): List<ThirdPartyConsent> =
        getAllGdprThirdPartyConsentUseCase.collectPending().sortedBy { it.thirdPartyGdpr.ordinal }
}
