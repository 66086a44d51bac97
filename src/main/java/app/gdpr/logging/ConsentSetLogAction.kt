/*
 * Fills the log parameters for one vendor consent change: a log code, the enabled flag, the
 * vendor's integration name, and a category label derived from the vendor's consent category.
 */
package app.gdpr.logging

import app.logging.util.LogParameters
import consent.ConsentCategory
import app.rum.okhttp.toConsentCategory
import app.util.ext.getIntegrationName
import consent.Vendor

internal class ConsentSetLogAction(
    private val enabled: Boolean,
    private val thirdParty: Vendor,
) : (LogParameters) -> Unit {
    override fun invoke(params: LogParameters) {
        params.putAttributesFrom {
            val attributes = mapOf(
                "logCode" to "gdpr_consent",
                "gdpr.consent" to enabled,
                "gdpr.kind" to thirdParty.getIntegrationName(),
                "gdpr.category" to when (thirdParty.toConsentCategory()) {
                    ConsentCategory.MANDATORY -> "functional"
                    ConsentCategory.PERSONALIZATION -> "personalization"
                    ConsentCategory.ADVERTISING -> "advertising"
                    ConsentCategory.PERF_AND_DEBUG -> "monitoring"
                    ConsentCategory.ANALYTICS -> "analytics"
                },
            )
            attributes
        }
    }
}
