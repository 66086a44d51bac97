/*
 * Sends the user's consent status to the AppsFlyer SDK as GDPR consent data and then passes it to
 * the ConsentManager base. createConsentParams names the vendor this manager answers for, and
 * handleConsentStatus does the SDK update before the base handling.
 */
package startup

import app.consent2.ConsentManager
import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import app.logging.util.BaseLogger
import app.logging.util.LogCategories
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import consent.ConsentStatus
import consent.Vendor

class AppsFlyerAdsConsent(
    gdprRepository: GdprConsentStore,
    shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase
) : ConsentManager(gdprRepository, shouldSkipGDPRConsentUseCase) {
    private val consentType: Vendor = Vendor.APPS_FLYER_ADS

    override fun createConsentParams(): Vendor{
        return consentType
    }

    override suspend fun handleConsentStatus(consentStatus: ConsentStatus) {
        consentStatus.let {
            // Both consent flags get the same value: OPT_IN gives true for both, and any other
            // status gives false for both.
            with(AppsFlyerConsent.forGDPRUser(it == ConsentStatus.OPT_IN, it == ConsentStatus.OPT_IN)) {
                AppsFlyerLib.getInstance()
                    .setConsentData(this)

                BaseLogger.i(LogCategories.APPS_FLYER, "DMA is $it")
            }
        }

        // The base handling runs only after the SDK has received the new consent data.
        super.handleConsentStatus(consentStatus)
    }
}
