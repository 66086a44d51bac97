/*
 * Pushes one consent decision for the Firebase ads vendor into Firebase Analytics, then hands it
 * on to the shared ConsentManager logic. Only OPT_IN counts as granted; every other status becomes
 * DENIED. That same value is applied to ad storage, ad user data and ad personalization together.
 * Firebase is updated and the status logged before the base handler runs.
 */
package app.consent.analytics

import app.consent2.ConsentManager
import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import app.logging.log
import loggers.Loggers
import consent.ConsentStatus
import consent.Vendor
import tracking.FirebaseAnalyticsProvider

internal class AdsPersonalizationConsentHandler(
    gdprRepository: GdprConsentStore,
    shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase,
) : ConsentManager(gdprRepository, shouldSkipGDPRConsentUseCase) {

    override fun createConsentParams() = Vendor.FIREBASE_ADS_PERSONALIZATION

    override suspend fun handleConsentStatus(consentStatus: ConsentStatus) {
        val granted = consentStatus == ConsentStatus.OPT_IN
        val firebaseStatus = if (granted)
            FirebaseAnalytics.ConsentStatus.GRANTED
        else
            FirebaseAnalytics.ConsentStatus.DENIED




        // All three ad consent types get the same status in one setConsent call, so they cannot
        // end up partly granted.
        FirebaseAnalyticsProvider.get().setConsent(
            mapOf(
                FirebaseAnalytics.ConsentType.AD_STORAGE to firebaseStatus,
                FirebaseAnalytics.ConsentType.AD_USER_DATA to firebaseStatus,
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to firebaseStatus,
            )
        )

        Loggers.analytics.log("DMA is $consentStatus")
        super.handleConsentStatus(consentStatus)
    }
}
