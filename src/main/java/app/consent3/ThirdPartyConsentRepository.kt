package app.consent3

import app.gdpr.ThirdPartyConsent

/**
 * The third parties with their consent status.
 */
internal interface ThirdPartyConsentRepository {
    suspend fun getThirdPartyConsents(): List<ThirdPartyConsent>
}
