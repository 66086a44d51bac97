package app.gdpr.logging

import app.di.modules.ModuleSetup
import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier
import consent.Vendor

internal class GdprLogger private constructor(
    identifier: LogIdentifier,
    isLoggedIn: ModuleSetup,
) : BaseLogger(
    identifier = identifier,
    isLoggedInSource = isLoggedIn,
) {

    fun logConsentSet(thirdParty: Vendor, enabled: Boolean) {
        // The message text duplicates the vendor and flag; ConsentSetLogAction adds the structured
        // attributes.
        info(
            "GDPR consent set ${thirdParty.integrationName} = $enabled",
            action = ConsentSetLogAction(enabled, thirdParty),
        )
    }

    fun logGlobalConsent(action: ConsentStatus) {
        info(
            "GDPR global consent = ${action.toLogValue()}",
            action = {
                putAttributesFrom {
                    // Same "logCode" key as consent-set entries, with a distinct value so the two
                    // kinds can be filtered apart.
                    mapOf(
                        "logCode" to "gdpr_global_action",
                        "gdpr.action" to action.toLogValue(),
                    )
                }
            },
        )
    }

    companion object {
        /**
         * Single shared instance; the private constructor stops others being made.
         */
        val logger = GdprLogger(
            identifier = LogIdentifier("🍪 GDPR", "com.example.domain.gdpr"),
            isLoggedIn = { false },
        )
    }
}
