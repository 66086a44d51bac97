/*
 * Passes a vendor's new consent status to the matching ConsentManager and logs whether collection
 * was granted or declined.
 */
package app.gdpr.consent2

import app.consent2.ConsentManager
import app.gdpr.logging.GdprLogger
import app.logging.util.log
import app.util.ext.getIntegrationName
import consent.ConsentStatus
import consent.ConsentStatus.OPT_IN
import consent.Vendor

internal class ThirdPartyDataCollectionUseCase(
    private val dataCollectionHandlers: List<ConsentManager>,
) : ModelMarker {

    override suspend fun notifyHandlers(
        thirdParty: Vendor,
        statusAsEnum: ConsentStatus,
    ) {
        val supplier = thirdParty.getIntegrationName()
        // Any status other than OPT_IN is logged as declined.
        val grantedText = OPT_IN == statusAsEnum
        GdprLogger.log("GDPR event: collection for $supplier is ${if (grantedText) "granted" else "declined"}")
        // Only the first manager whose createConsentParams equals the vendor is called. If none
        // match, the change is only logged.
        dataCollectionHandlers.firstOrNull { it.createConsentParams() == thirdParty }
            ?.handleConsentStatus(statusAsEnum)
    }
}
