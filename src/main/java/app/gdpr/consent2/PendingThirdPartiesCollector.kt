package app.gdpr.consent2

import app.gdpr.ThirdPartyConsent

/**
 * Lists the GDPR third parties with their consent status.
 */
interface PendingThirdPartiesCollector {
    suspend fun collectPending(): List<ThirdPartyConsent>
}
