/*
 * Writes info-level GDPR log entries under one shared identifier: one entry per vendor consent
 * change and one per global consent action, each with structured attributes.
 */
package app.gdpr.logging

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier
import app.util.ext.getIntegrationName
import consent.Vendor

/**
 * Single shared instance.
 */
internal object GdprLogger : BaseLogger(
    identifier = LogIdentifier("🍪 GDPR", "com.example.domain.gdpr"),
) {

    fun logConsentSet(thirdParty: Vendor, enabled: Boolean) {
        // The attributes come from ConsentSetLogAction, so the message and the gdpr.kind attribute
        // both use the vendor's integration name.
        info(
            "GDPR consent set ${thirdParty.getIntegrationName()} = $enabled",
            parametersBuilder = ConsentSetLogAction(enabled, thirdParty),
        )
    }

    fun logGlobalConsent(action: ConsentStatus) {
        info(
            "GDPR global consent = ${action.toLogValue()}",
            parametersBuilder = {
                putAttributesFrom {
                    mapOf(
                        "logCode" to "gdpr_global_action",
                        "gdpr.action" to action.toLogValue(),
                    )
                }
            },
        )
    }
}
