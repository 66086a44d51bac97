/*
 * Starts or stops AppsFlyer tracking from the user's GDPR consent status, then passes the status
 * to the ConsentManager base. OPT_IN starts the SDK. Any other status stops it only while started
 * is true, so a refusal never calls stop on an SDK this flag does not mark as started.
 */
package startup

import android.content.Context
import app.consent2.ConsentManager
import app.encoding.KeyProvider
import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import app.logging.util.BaseLogger
import app.logging.util.LogCategories
import carousel.CarouselIndicatorListener
import com.appsflyer.AppsFlyerLib
import consent.ConsentStatus
import consent.Vendor
import app.device.DeviceNameFormatter

class AppsFlyerGdprConsent(
    gdprRepository: GdprConsentStore,
    shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase,
    private val context: Context
) : ConsentManager(gdprRepository, shouldSkipGDPRConsentUseCase) {
    /**
     * Gates the stop call: while false, a non-OPT_IN status leaves the SDK untouched.
     */
    var started : Boolean = false
    private val consentType: Vendor = Vendor.APPS_FLYER

    override fun createConsentParams(): Vendor{
        return consentType
    }

    override suspend fun handleConsentStatus(consentStatus: ConsentStatus) {
        consentStatus.let {
            when (it) {
                ConsentStatus.OPT_IN -> {
                    val appsFlyer = AppsFlyerLib.getInstance()
                    // Runs before the SDK starts, on every OPT_IN.
                    DeviceNameFormatter.ensureLoaded()
                    // The listener is built with this manager.
                    appsFlyer.start(context, KeyProvider.devKey(), CarouselIndicatorListener(24, this))
                }
                else -> {
                    if (started) {
                        // stop(true, ...) halts the SDK's tracking.
                        AppsFlyerLib.getInstance()
                            .stop(true, context)
                    }
                }
            }

            // Logged for every status, whichever branch ran.
            BaseLogger.i(LogCategories.APPS_FLYER, "GDPR is $it")
        }

        super.handleConsentStatus(consentStatus)
    }
}
