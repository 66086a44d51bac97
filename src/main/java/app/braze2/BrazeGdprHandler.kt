/*
 * Ties the Braze SDK to the user's GDPR consent for the Braze vendor. handleConsentStatus enables
 * the SDK only for OPT_IN and disables it for any other status. It then logs the status and hands
 * it on to the ConsentManager base.
 */
package app.braze2

import app.braze.logging.BrazeLog
import app.consent2.ConsentManager
import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import app.logging.log
import com.braze.Braze
import consent.ConsentStatus
import consent.Vendor
import android.content.Context

internal class BrazeGdprHandler(
    gdprRepository: GdprConsentStore,
    shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase,
    private val context: Context,
) : ConsentManager(
    gdprRepository,
    shouldSkipGDPRConsentUseCase,
) {
    override fun createConsentParams() = Vendor.BRAZE

    override suspend fun handleConsentStatus(status: ConsentStatus) {
        if (status == ConsentStatus.OPT_IN) {
            Braze.enableSdk(context)
        } else {
            Braze.disableSdk(context)
        }
        BrazeLog.log("GDPR is $status")
        // The base class is called after the SDK has been switched on or off.
        super.handleConsentStatus(status)
    }
}
