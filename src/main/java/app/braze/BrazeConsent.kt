package app.braze

import android.content.Context
import app.consent2.ConsentManager
import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import consent.Vendor

/**
 * The consent that app/di6 LostDefinitionDispatcher 20 builds for the Amplitude tracker (its
 * `amplitude_GDPR` qualifier, app/di5 LostModuleInitializer kind 13); the class is lost and written
 * from that call. Id 23's form (with the lost ConsentSettings, for Braze's audience share) has no
 * built caller.
 */
class BrazeConsent(
    gdprRepository: GdprConsentStore,
    shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase,
    // Guess: kept as the call passes it; no surviving body reads it.
    val context: Context,
) : ConsentManager(gdprRepository, shouldSkipGDPRConsentUseCase) {
    override fun createConsentParams() = Vendor.AMPLITUDE
}
